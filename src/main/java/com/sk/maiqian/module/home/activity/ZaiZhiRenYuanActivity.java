/*
 * Fetches the materials for one visa product and applicant category, and shows each with its title
 * and description. A row whose image URL is non-empty shows a sample marker and opens
 * MuBanActivity with that URL and title. Other rows do nothing on tap. The visa id and category
 * type arrive from QianZhengDetailActivity and are sent on unchanged.
 */
package com.sk.maiqian.module.home.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.github.androidtools.inter.MyOnClickListener;
import com.github.baseclass.adapter.BaseRecyclerAdapter;
import com.github.baseclass.adapter.RecyclerViewHolder;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.network.ApiRequest;
import com.sk.maiqian.module.home.network.response.CaiLiaoObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The materials one applicant category needs (extras visaId, type, title); a row with a sample
 * opens it.
 */
public class ZaiZhiRenYuanActivity extends BaseActivity {
    RecyclerView rv_zaizhirenyuan;
    BaseRecyclerAdapter<CaiLiaoObj> adapter;

    @Override
    protected int getContentView() {
        setAppTitle(getIntent().getStringExtra("title"));
        return R.layout.activity_zai_zhi_ren_yuan;
    }

    @Override
    protected void initView() {
        adapter = new BaseRecyclerAdapter<CaiLiaoObj>(mContext, R.layout.cailiao_item) {
            @Override
            public void bindData(RecyclerViewHolder holder, int position, final CaiLiaoObj bean) {
                holder.setText(R.id.tv_cailiao_title, bean.getTitle());
                holder.setText(R.id.tv_cailiao_content, bean.getContent());
                // A null or empty img_url means the row has no sample.
                boolean sample = !TextUtils.isEmpty(bean.getImg_url());
                holder.getView(R.id.tv_cailiao_muban).setVisibility(sample ? View.VISIBLE : View.GONE);
                // Rows are recycled, so a row without a sample gets a null listener to remove one
                // set for an earlier item.
                holder.itemView.setOnClickListener(!sample ? null : new MyOnClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("imgUrl", bean.getImg_url());
                        intent.putExtra("title", bean.getTitle());
                        STActivity(intent, MuBanActivity.class);
                    }
                });
            }
        };
        rv_zaizhirenyuan.setLayoutManager(new LinearLayoutManager(mContext));
        rv_zaizhirenyuan.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("visa_id", getIntent().getStringExtra("visaId"));
        // type is the category number chosen on the detail screen, sent as text.
        map.put("type", getIntent().getStringExtra("type"));
        map.put("sign", getSign(map));
        ApiRequest.getQianZhengCaiLiao(map, new MyCallBack<List<CaiLiaoObj>>(mContext, pl_load) {
            @Override
            public void onSuccess(List<CaiLiaoObj> list, int code, String msg) {
                // The response list replaces the adapter's contents in one go.
                adapter.setList(list);
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
    }
}
