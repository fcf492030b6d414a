/*
 * Lists the user's bank cards from ApiRequest.getMyBank, and every load replaces the whole list.
 * initData loads once with progress shown. onRestart loads again whenever the activity comes back
 * to the front, which brings in a card just added in AddBankActivity. Any click that reaches
 * onViewClick opens AddBankActivity.
 */
package com.sk.maiqian.module.my.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.github.baseclass.adapter.BaseRecyclerAdapter;
import com.github.baseclass.adapter.RecyclerViewHolder;
import com.github.customview.MyLinearLayout;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.my.network.ApiRequest;
import com.sk.maiqian.module.my.network.response.BankObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的银行卡: the user's cards, each with its bank and the last four digits; loaded again when the
 * screen comes back from AddBankActivity.
 */
public class MyBankListActivity extends BaseActivity {
    @BindView(R.id.rv_mybank)
    RecyclerView rv_mybank;
    @BindView(R.id.ll_add_bank)
    MyLinearLayout ll_add_bank;

    BaseRecyclerAdapter<BankObj> adapter;

    @Override
    protected int getContentView() {
        setAppTitle("我的银行卡");
        return R.layout.activity_my_bank_list;
    }

    @Override
    protected void initView() {
        rv_mybank.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseRecyclerAdapter<BankObj>(mContext, R.layout.mybank_item) {
            @Override
            public void bindData(RecyclerViewHolder holder, int position, BankObj bean) {
                String code = bean.getBank_code();
                holder.setText(R.id.tv_mybank_item_name, bean.getBank_name());
                // Keeps the last four characters. "6222020200112233" shows as "**** **** ****
                // 2233". Math.max keeps the start index at 0 for shorter codes, so "12" shows as
                // "**** **** **** 12" instead of throwing.
                holder.setText(R.id.tv_mybank_item_code, "**** **** **** " + code.substring(Math.max(0, code.length() - 4)));
            }
        };
        rv_mybank.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on every return to the front, not only from AddBankActivity. This step is what
        // makes a new card appear.
        getData(1, false);
    }

    @Override
    protected void getData(int page, boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("sign", getSign(map));
        ApiRequest.getMyBank(map, new MyCallBack<List<BankObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(List<BankObj> list, int code, String msg) {
                adapter.setList(list);
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
        // The view id is not checked, so every click routed here opens the add-card screen.
        STActivity(AddBankActivity.class);
    }
}
