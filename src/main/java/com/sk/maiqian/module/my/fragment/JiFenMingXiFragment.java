/*
 * Shows one type of points records. newInstance stores the type in the fragment's arguments, and
 * initView reads it back before building the adapter, because both bindData and getData use it.
 * The fragment is its adapter's load-more listener. getData sends user_id, type, pagesize, page
 * and sign to getJiFenMingXi, appends or replaces the rows by isLoad, and keeps pageNum as the
 * next page.
 */
package com.sk.maiqian.module.my.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.my.network.ApiRequest;
import com.sk.maiqian.module.my.network.response.JiFenObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's points records of one type: "1" earned (获得), "2" spent (使用), newest first, paged.
 */
public class JiFenMingXiFragment extends BaseFragment {
    @BindView(R.id.rv_jifenmingxi)
    RecyclerView rv_jifenmingxi;

    MyLoadMoreAdapter<JiFenObj> adapter;
    /**
     * The type as passed to newInstance ("1" or "2" from JiFenMingXiActivity). It sets the sign
     * shown on each row and the type filter sent to the server.
     */
    private String type;

    /**
     * The type goes into the arguments Bundle rather than a field, so it is restored when Android
     * recreates the fragment.
     */
    public static JiFenMingXiFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        JiFenMingXiFragment fragment = new JiFenMingXiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_jifenmingxi;
    }

    @Override
    protected void initView() {
        // Requires creation through newInstance; without arguments, getArguments returns null and
        // this line throws.
        type = getArguments().getString("type");
        rv_jifenmingxi.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyLoadMoreAdapter<JiFenObj>(mContext, R.layout.jifenmingxi_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, JiFenObj bean) {
                holder.setText(R.id.tv_jifenmingxi_item_title, bean.getTitle());
                holder.setText(R.id.tv_jifenmingxi_item_time, bean.getAdd_time());
                // Any type other than "1" gets a minus. jifen 50 shows "+50" under type "1" and
                // "-50" under type "2".
                holder.setText(R.id.tv_jifenmingxi_item_jifen, ("1".equals(type) ? "+" : "-") + bean.getJifen());
            }
        };
        adapter.setOnLoadMoreListener(this);
        rv_jifenmingxi.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int page, final boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId());
        map.put("type", type);
        map.put("pagesize", pagesize + "");
        map.put("page", page + "");
        map.put("sign", getSign(map));
        ApiRequest.getJiFenMingXi(map, new MyCallBack<List<JiFenObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(List<JiFenObj> list, int code, String msg) {
                // A load-more result is appended and pageNum goes up by one. A reload replaces the
                // rows and sets pageNum to 2, because page 1 is now shown.
                if (isLoad) {
                    pageNum++;
                    adapter.addList(list, true);
                } else {
                    pageNum = 2;
                    adapter.setList(list, true);
                }
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
    }
}
