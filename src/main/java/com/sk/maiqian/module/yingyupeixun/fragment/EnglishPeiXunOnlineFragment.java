/*
 * Lists online courses page by page for the selected tab's kind and the current search text. Both
 * the tab listener and the search watcher restart at page 1, while load-more continues from
 * pageNum. type() reads the kind from the selected tab's tag, and the recommend icon uses the same
 * value to choose between the video and audio recommendation screens. Tapping a course opens
 * KeChengDetailActivity with its id.
 */
package com.sk.maiqian.module.yingyupeixun.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.customview.MyEditText;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.yingyupeixun.activity.KeChengDetailActivity;
import com.sk.maiqian.module.yingyupeixun.activity.RecommendAudioActivity;
import com.sk.maiqian.module.yingyupeixun.activity.RecommendVideoActivity;
import com.sk.maiqian.module.yingyupeixun.network.ApiRequest;
import com.sk.maiqian.module.yingyupeixun.network.response.OnlineStudyObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The courses of one kind (tab 视频 or 音频), searched by the box; a course opens its detail, 推荐
 * opens the recommendations of the selected kind.
 */
public class EnglishPeiXunOnlineFragment extends BaseFragment {
    @BindView(R.id.et_englishpeixun_onlie_search)
    MyEditText et_englishpeixun_onlie_search;
    @BindView(R.id.rv_englishpeixundaiban)
    MyRecyclerView rv_englishpeixundaiban;
    @BindView(R.id.iv_recommend)
    ImageView iv_recommend;
    @BindView(R.id.tab_online)
    TabLayout tab_online;

    /**
     * Filled by setList when a fresh first page arrives and extended by addList for later pages.
     */
    MyLoadMoreAdapter adapter;
    /**
     * Stays empty until the user types, so the first request searches with an empty term.
     */
    private String searchContent = "";

    @Override
    protected int getContentView() {
        return R.layout.fragment_englishpeixun_online;
    }

    @Override
    protected void initView() {
        // The tags, not the tab texts, are what the server receives as type. The first tab added
        // becomes selected automatically.
        tab_online.addTab(tab_online.newTab().setText("视频").setTag(EnglishPeiXunOnlineFragment2.type_1));
        tab_online.addTab(tab_online.newTab().setText("音频").setTag(EnglishPeiXunOnlineFragment2.type_2));
        // The listener is added after both tabs exist, so the automatic first selection sends no
        // request; initData sends the first one.
        tab_online.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs always restarts at page 1 and replaces the list.
                getData(1, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        et_englishpeixun_onlie_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchContent = s.toString();
                // Each edit sends a new page 1 request with the full current text.
                getData(1, false);
            }
        });
        adapter = new MyLoadMoreAdapter<OnlineStudyObj>(mContext, R.layout.englishpeixun_online_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, final OnlineStudyObj bean) {
                // This list hides the category label of the shared item layout.
                holder.getView(R.id.tv_online_fenlei).setVisibility(View.GONE);
                GlideUtils.into(mContext, bean.getImage_url(), holder.getImageView(R.id.iv_online));
                holder.setText(R.id.tv_online_title, bean.getTitle());
                holder.setText(R.id.tv_online_renqun, bean.getAttachment());
                holder.setText(R.id.tv_online_shichang, bean.getTime_length());
                holder.setText(R.id.tv_online_time, bean.getAdd_time());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("dataId", bean.getCourseware_id());
                        STActivity(intent, KeChengDetailActivity.class);
                    }
                });
            }
        };
        // Load-more requests reach this fragment, and its getData appends when isLoad is true.
        adapter.setOnLoadMoreListener(this);
        rv_englishpeixundaiban.setAdapter(adapter);
    }

    private String type() {
        // Casts the selected tab's tag back to a String. This needs a tab to be selected, which
        // holds from the first addTab onward.
        return (String) tab_online.getTabAt(tab_online.getSelectedTabPosition()).getTag();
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
        map.put("type", type());
        map.put("search_term", searchContent);
        // pagesize is the inherited field sent to the server; it is a different identifier from
        // the pageSize given to the adapter.
        map.put("pagesize", pagesize + "");
        map.put("page", page + "");
        map.put("sign", getSign(map));
        ApiRequest.getOnlineStudyList(map, new MyCallBack<List<OnlineStudyObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(List<OnlineStudyObj> list, int code, String msg) {
                // pageNum is the next page to request. A fresh load sets it to 2, and each
                // appended page moves it on by one, so after pages 1, 2 and 3 it is 2, 3 and then
                // 4.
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
        switch (v.getId()) {
            case R.id.iv_recommend:
                // type_1 is the tag of the 视频 tab, so it opens the video recommendations; any
                // other tag opens the audio ones.
                STActivity(EnglishPeiXunOnlineFragment2.type_1.equals(type()) ? RecommendVideoActivity.class : RecommendAudioActivity.class);
                break;
        }
    }
}
