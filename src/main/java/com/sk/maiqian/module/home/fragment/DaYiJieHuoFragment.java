/*
 * Pages through one kind of news, the kind fixed by the "type" argument given to newInstance.
 * getData builds a query from that kind, the current search text and the page, signs it, and then
 * replaces or appends the adapter's rows. initData loads page 1, and the fragment is the adapter's
 * load-more listener for the pages after it. The search text lives in search: a matching
 * DaYiJieHuoEvent changes it and restarts from page 1.
 */
package com.sk.maiqian.module.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.alretec.MyConsumer;
import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.activity.ZiXunDetailActivity;
import com.sk.maiqian.module.home.event.DaYiJieHuoEvent;
import com.sk.maiqian.module.home.network.ApiRequest;
import com.sk.maiqian.module.home.network.response.ZiXunObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One kind of news, paged; a DaYiJieHuoEvent for this kind narrows it to titles holding the text.
 */
public class DaYiJieHuoFragment extends BaseFragment {
    RecyclerView rv_dayijiehuo;
    MyLoadMoreAdapter<ZiXunObj> adapter;
    /**
     * Starts empty and is sent as search_term on every page request, so pages appended later use
     * the same filter as the first page.
     */
    private String search = "";

    public static DaYiJieHuoFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        DaYiJieHuoFragment fragment = new DaYiJieHuoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_da_yi_jie_huo;
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();
        getEvent(DaYiJieHuoEvent.class, new MyConsumer<DaYiJieHuoEvent>() {
            @Override
            public void onAccept(DaYiJieHuoEvent event) {
                // Events for another kind are ignored. An event that repeats the current text is
                // also ignored, so sending the same search twice does not reload.
                if (getArguments().getString("type").equals(event.type) && !search.equals(event.search)) {
                    search = event.search;
                    // Page 1 with isLoad false replaces the rows instead of appending the filtered
                    // results to the old ones.
                    getData(1, false);
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Rows are bound by ZiXunDetailActivity.bindRow, so a tap opens the article.
        adapter = new MyLoadMoreAdapter<ZiXunObj>(mContext, R.layout.zixun_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, ZiXunObj bean) {
                ZiXunDetailActivity.bindRow(mContext, holder, bean);
            }
        };
        adapter.setOnLoadMoreListener(this);
        rv_dayijiehuo.setLayoutManager(new LinearLayoutManager(mContext));
        rv_dayijiehuo.setAdapter(adapter);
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
        map.put("type", getArguments().getString("type"));
        map.put("search_term", search);
        map.put("page", page + "");
        map.put("pagesize", pagesize + "");
        // The sign goes in last, after type, search_term, page and pagesize, so it is computed
        // from all of them.
        map.put("sign", getSign(map));
        ApiRequest.getZiXunList(map, new MyCallBack<List<ZiXunObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(List<ZiXunObj> list, int code, String msg) {
                // pageNum is set to 2 after a first page and grows by one after each appended
                // page. For example, after page 2 is appended it holds 3.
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
