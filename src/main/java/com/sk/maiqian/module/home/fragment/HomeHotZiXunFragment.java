/*
 * Shows the first page of one kind of news, the kind taken from the "type" argument, inside
 * HomeFragment's tab pager. It loads once in initData and again on every ZiXunEvent. Each load
 * asks for page 1 with no search text and replaces the adapter's rows. Every finished load posts a
 * HomeRefreshEvent, true after the rows are set and false on failure, and HomeFragment listens for
 * it.
 */
package com.sk.maiqian.module.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.alretec.MyConsumer;
import com.github.alretec.MyRxBus;
import com.github.baseclass.adapter.BaseRecyclerAdapter;
import com.github.baseclass.adapter.RecyclerViewHolder;
import com.library.base.ResponseObj;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.activity.ZiXunDetailActivity;
import com.sk.maiqian.module.home.event.HomeRefreshEvent;
import com.sk.maiqian.module.home.event.ZiXunEvent;
import com.sk.maiqian.module.home.network.ApiRequest;
import com.sk.maiqian.module.home.network.response.ZiXunObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The first page of one kind of news on the home page; reloads on ZiXunEvent and reports how the
 * load went with HomeRefreshEvent.
 */
public class HomeHotZiXunFragment extends BaseFragment {
    RecyclerView rv_zi_xun;
    BaseRecyclerAdapter<ZiXunObj> adapter;

    public static HomeHotZiXunFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        HomeHotZiXunFragment fragment = new HomeHotZiXunFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_home_hot_zi_xun;
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();
        // The event carries no kind, so every instance that receives it reloads its own kind.
        getEvent(ZiXunEvent.class, new MyConsumer<ZiXunEvent>() {
            @Override
            public void onAccept(ZiXunEvent event) {
                getData(1, false);
            }
        });
    }

    @Override
    protected void initView() {
        adapter = new BaseRecyclerAdapter<ZiXunObj>(mContext, R.layout.zixun_item) {
            @Override
            public void bindData(RecyclerViewHolder holder, int position, ZiXunObj bean) {
                ZiXunDetailActivity.bindRow(mContext, holder, bean);
            }
        };
        rv_zi_xun.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off, so the list does not take part in nested scrolling and the home
        // page around it scrolls as one.
        rv_zi_xun.setNestedScrollingEnabled(false);
        rv_zi_xun.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getData(1, false);
    }

    @Override
    protected void getData(int page, boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("type", getArguments().getString("type"));
        // The search text and page are fixed: this tab only ever shows the first page, unfiltered.
        map.put("search_term", "");
        map.put("page", "1");
        map.put("pagesize", pagesize + "");
        map.put("sign", getSign(map));
        // Unlike the paged lists, MyCallBack gets only the context here, and initData shows no
        // progress for this load.
        ApiRequest.getZiXunList(map, new MyCallBack<List<ZiXunObj>>(mContext) {
            @Override
            public void onSuccess(List<ZiXunObj> list, int code, String msg) {
                adapter.setList(list);
                MyRxBus.getInstance().post(new HomeRefreshEvent(true));
            }

            @Override
            public void onFailure(Call<ResponseObj<List<ZiXunObj>>> call, Throwable t) {
                // super runs first so the base failure handling still happens. ApiRequest's
                // offline check also lands here, with a null call, so having no network posts
                // false too.
                super.onFailure(call, t);
                MyRxBus.getInstance().post(new HomeRefreshEvent(false));
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
    }
}
