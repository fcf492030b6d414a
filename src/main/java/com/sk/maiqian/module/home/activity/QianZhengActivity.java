/*
 * Loads one country's visa page by its id and fills the header image, the policy texts and a list
 * of visa products. Rows are drawn by QianZhengDetailActivity.bindRow, so they look and act the
 * same as in the 签证代办 list. The country id and title received here are passed on unchanged when
 * the policy area is tapped.
 */
package com.sk.maiqian.module.home.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.baseclass.adapter.BaseRecyclerAdapter;
import com.github.baseclass.adapter.RecyclerViewHolder;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.network.ApiRequest;
import com.sk.maiqian.module.home.network.response.QianZhengDaiBanObj;
import com.sk.maiqian.module.home.network.response.QianZhengGuoJiaObj;

import java.util.HashMap;
import java.util.Map;

/**
 * One country's visas and policy (extras dataId, title); the policy opens the country's list.
 */
public class QianZhengActivity extends BaseActivity {
    RecyclerView rv_guojia_qianzheng;
    ImageView iv_qianzheng_guojia;
    TextView tv_qianzheng_zhengce, tv_qianzheng_shuoming;
    LinearLayout ll_qianzheng;
    BaseRecyclerAdapter<QianZhengDaiBanObj> adapter;

    @Override
    protected int getContentView() {
        setAppTitle(getIntent().getStringExtra("title"));
        return R.layout.activity_qian_zheng;
    }

    @Override
    protected void initView() {
        // The shared helper binds each row and also sets the row's click to open that visa
        // product.
        adapter = new BaseRecyclerAdapter<QianZhengDaiBanObj>(mContext, R.layout.qianzhengdaiban_item) {
            @Override
            public void bindData(RecyclerViewHolder holder, int position, QianZhengDaiBanObj bean) {
                QianZhengDetailActivity.bindRow(mContext, holder, bean);
            }
        };
        rv_guojia_qianzheng.setLayoutManager(new LinearLayoutManager(mContext));
        rv_guojia_qianzheng.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("countrie_region_id", getIntent().getStringExtra("dataId"));
        // The sign is computed over the map as it stands at this point, so it must be added after
        // every other parameter in order to cover them.
        map.put("sign", getSign(map));
        ApiRequest.getQianZhengGuoJia(map, new MyCallBack<QianZhengGuoJiaObj>(mContext, pl_load) {
            @Override
            public void onSuccess(QianZhengGuoJiaObj obj, int code, String msg) {
                GlideUtils.into(mContext, obj.getImg_url(), iv_qianzheng_guojia);
                tv_qianzheng_zhengce.setText(obj.getZhengce());
                tv_qianzheng_shuoming.setText(obj.getShuoming());
                // The visa list from the response replaces whatever the adapter held.
                adapter.setList(obj.getVisa_list());
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
        if (v.getId() == R.id.ll_qianzheng) {
            Intent intent = new Intent();
            // dataId is passed on as countrie_id. The next screen parses it with Integer.parseInt,
            // so it must be numeric there.
            intent.putExtra("countrie_id", getIntent().getStringExtra("dataId"));
            intent.putExtra("title", getIntent().getStringExtra("title"));
            STActivity(intent, QianZhengDaiBanActivity.class);
        }
    }
}
