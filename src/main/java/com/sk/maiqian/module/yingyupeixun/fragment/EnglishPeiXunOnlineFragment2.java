/*
 * Lists online study items of the type passed to newInstance, page by page, grouped under category
 * headers by type_id. getData signs and sends type, page and search text; zhengLi records where
 * each type_id's rows land; and onSuccess replaces or appends rows. bindData draws each row and
 * decides from shownTypeIds and showPosition which row carries its category's header and more
 * link. It also hides a row's body when typeIsHidden is set for its type_id. Search text arrives
 * through EnglishSearchEvent, and row clicks open detail screens chosen by the type argument.
 */
package com.sk.maiqian.module.yingyupeixun.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.alretec.MyConsumer;
import com.github.androidtools.inter.MyOnClickListener;
import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.yingyupeixun.activity.AudioActivity;
import com.sk.maiqian.module.yingyupeixun.activity.ShipinDetailActivity;
import com.sk.maiqian.module.yingyupeixun.activity.VideoActivity;
import com.sk.maiqian.module.yingyupeixun.activity.YinpinDetailActivity;
import com.sk.maiqian.module.yingyupeixun.event.EnglishSearchEvent;
import com.sk.maiqian.module.yingyupeixun.network.ApiRequest;
import com.sk.maiqian.module.yingyupeixun.network.response.OnlineStudyObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnglishPeiXunOnlineFragment2 extends BaseFragment {

    /**
     * Values of the type argument and request parameter. type_1 routes clicks to
     * ShipinDetailActivity and VideoActivity; any other type goes to YinpinDetailActivity and
     * AudioActivity.
     */
    public static final String type_1 = "1";
    public static final String type_2 = "2";

    @Override
    protected int getContentView() {
        return R.layout.englishpeixun_online_frag;
    }

    @Override
    protected void onViewClick(View v) {

    }

    MyLoadMoreAdapter adapter;

    @BindView(R.id.rv_englishpeixundaiban)
    MyRecyclerView rv_englishpeixundaiban;

    /**
     * type_ids whose header has already been shown.
     */
    private List<Integer> shownTypeIds = new ArrayList<>();
    /**
     * Positions that were drawn as a header row. Such a position keeps its header when rebound,
     * even though its type_id is already in shownTypeIds. Cleared together with shownTypeIds on
     * each page-1 load.
     */
    private SparseBooleanArray showPosition = new SparseBooleanArray();
    /**
     * For each type_id, the adapter positions of its items, filled by zhengLi.
     */
    private SparseArray<List<Integer>> zhanKai = new SparseArray<>();
    /**
     * Per type_id, whether the bodies of its rows are collapsed. get returns false for unseen
     * keys, so every category starts expanded. Not cleared on reload, so a collapsed category
     * stays collapsed after a search.
     */
    private SparseBooleanArray typeIsHidden = new SparseBooleanArray();
    /**
     * The hub's search text, sent as search_term.
     */
    private String searchContent = "";

    /**
     * Every getArguments().getString("type") call relies on the fragment being built here; without
     * arguments, those calls would hit a null Bundle.
     */
    public static EnglishPeiXunOnlineFragment2 newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        EnglishPeiXunOnlineFragment2 fragment = new EnglishPeiXunOnlineFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();
        getEvent(EnglishSearchEvent.class, new MyConsumer<EnglishSearchEvent>() {
            @Override
            public void onAccept(EnglishSearchEvent event) {
                if (!isResumed()) {
                    // Posted by the search box of another screen.
                    return;
                }
                // Resets to page 1 so results for the new text replace the list instead of being
                // appended.
                searchContent = event.searchContent;
                getData(1, false);
            }
        });
    }

    @Override
    protected void initView() {
        adapter = new MyLoadMoreAdapter<OnlineStudyObj>(mContext, R.layout.englishpeixun_online_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, OnlineStudyObj bean) {

                View fl_yinpin = holder.getView(R.id.fl_yinpin);
                View fl_online_peixun = holder.getView(R.id.fl_online_peixun);

                // Each bind sets visibility both ways, since a recycled holder keeps whatever
                // state its previous row left.
                if (typeIsHidden.get(bean.getType_id())) {
                    fl_online_peixun.setVisibility(View.GONE);
                } else {
                    fl_online_peixun.setVisibility(View.VISIBLE);
                }

                String type = getArguments().getString("type");
                // Only type_2 hides fl_yinpin. The comparison ignores case, and any other value,
                // null included, shows it.
                if (type_2.equalsIgnoreCase(type)) {
                    fl_yinpin.setVisibility(View.GONE);
                } else {
                    fl_yinpin.setVisibility(View.VISIBLE);
                }

                ImageView iv_online = holder.getImageView(R.id.iv_online);
                GlideUtils.into(mContext, bean.getImage_url(), iv_online);

                holder.setText(R.id.tv_online_title, bean.getTitle());
                holder.setText(R.id.tv_online_renqun, bean.getAttachment());
                holder.setText(R.id.tv_online_shichang, bean.getTime_length());
                holder.setText(R.id.tv_online_time, bean.getAdd_time());

                holder.itemView.setOnClickListener(new MyOnClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        Intent intent = new Intent();
                        String type = getArguments().getString("type");
                        if (type_1.equals(type)) {
                            intent.putExtra("dataId", bean.getCourseware_id());
                            STActivity(intent, ShipinDetailActivity.class);
                        } else {
                            intent.putExtra("webUrl", bean.getVideo_link());
                            STActivity(intent, YinpinDetailActivity.class);
                        }
                    }
                });
                //分类列表
                TextView tv_online_fenlei = holder.getTextView(R.id.tv_online_fenlei);
                // The first position bound for a type_id after a reset becomes its header. With
                // type_ids 5, 5, 7 at positions 0 to 2, row 0 shows 5's header, row 1 hides it and
                // row 2 shows 7's. When row 0 is rebound, showPosition keeps its header. Rebinding
                // a header row appends its type_id again, which contains is unaffected by.
                if (shownTypeIds.contains(bean.getType_id()) && !showPosition.get(position)) {
                    tv_online_fenlei.setVisibility(View.GONE);
                } else {
                    shownTypeIds.add(bean.getType_id());
                    tv_online_fenlei.setVisibility(View.VISIBLE);
                    tv_online_fenlei.setText(bean.getType_name());
                    showPosition.put(position, true);
                }
                // The category's own list, beside its header.
                View tv_online_more = holder.getView(R.id.tv_online_more);
                // Copying the header's visibility puts the more link only on header rows.
                tv_online_more.setVisibility(tv_online_fenlei.getVisibility());
                tv_online_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Sent as a string because VideoActivity reads typeid with getStringExtra.
                        intent.putExtra("typeid", String.valueOf(bean.getType_id()));
                        STActivity(intent, type_1.equals(getArguments().getString("type")) ? VideoActivity.class : AudioActivity.class);
                    }
                });
                tv_online_fenlei.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the flag for the whole category, then redraws every row so each
                        // row of that type_id re-reads it; tapping twice restores the rows.
                        typeIsHidden.put(bean.getType_id(), !typeIsHidden.get(bean.getType_id()));
                        notifyDataSetChanged();
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(this);
        rv_englishpeixundaiban.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int page, boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("type", getArguments().getString("type"));
        map.put("pagesize", pagesize + "");
        map.put("page", page + "");
        map.put("search_term", searchContent);
        map.put("sign", getSign(map));
        ApiRequest.getOnlineStudyList(map, new MyCallBack<List<OnlineStudyObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(final List<OnlineStudyObj> list, int statusCode, String msg) {

                // Must run before addList or setList, because zhengLi offsets by
                // adapter.getDataCount(), the count before this page. With 10 rows loaded, a
                // load-more of 3 items is recorded at 10, 11 and 12.
                zhengLi(list);
                if (isLoad) {
                    pageNum++;
                    adapter.addList(list, true);
                } else {
                    // Forgets which headers were shown, so bindData picks header rows afresh from
                    // the new list.
                    shownTypeIds.clear();
                    showPosition.clear();
                    pageNum = 2;
                    adapter.setList(list, true);
                }
            }
        });
    }

    /**
     * Appends each item's adapter position to zhanKai under its type_id. Nothing is recorded when
     * notEmpty rejects the list.
     */
    private void zhengLi(List<OnlineStudyObj> list) {
        if (notEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                OnlineStudyObj item = list.get(i);
                // A negative index means this type_id is new, so it gets a fresh list.
                if (zhanKai.indexOfKey(item.getType_id()) < 0) {
                    List<Integer> intList = new ArrayList<>();
                    intList.add(adapter.getDataCount() + i);
                    zhanKai.put(item.getType_id(), intList);
                } else {
                    zhanKai.get(item.getType_id()).add(adapter.getDataCount() + i);
                }
            }
        }
    }
}
