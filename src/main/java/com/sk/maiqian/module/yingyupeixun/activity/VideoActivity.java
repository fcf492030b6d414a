/*
 * Shows one category's recommended videos, chosen by the typeid extra, as a paged list of inline
 * players with a search box and pull-to-refresh. All loading goes through getData: initData loads
 * page 1, each edit of the search box reloads page 1 with the new text, a pull loads page 1 again,
 * and the adapter's load-more callbacks go to the activity. onSuccess either replaces or appends
 * rows and keeps pageNum as the next page to ask for. Playback is released in onPause, and the
 * back key is offered to the player first.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerStandard;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.customview.MyEditText;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.yingyupeixun.network.ApiRequest;
import com.sk.maiqian.module.yingyupeixun.network.response.OnlineStudyObj;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        setAppTitle("视频推荐");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_video;
    }

    MyLoadMoreAdapter adapter;

    @BindView(R.id.et_video_search)
    MyEditText et_video_search;

    @BindView(R.id.rv_video)
    MyRecyclerView rv_video;

    /**
     * Read from the intent in initView; the fragment's more link puts String.valueOf(type_id)
     * under this key. If the extra is absent it stays null, and null is sent as typeid.
     */
    private String typeid;
    /**
     * Reassigned in every bindData call, so it points at the player of whichever row was bound
     * last.
     */
    private JZVideoPlayerStandard videoplayer;

    @Override
    protected void setPulltoRefresh(PtrClassicFrameLayout ptrClassicFrameLayout) {
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The cast requires rv_video to use a LinearLayoutManager. Refresh is allowed only
                // while the first item is completely visible; if no item is, the call returns -1
                // and the pull is refused.
                return ((LinearLayoutManager) rv_video.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getOtherData();
                // Page 1 with isLoad false replaces the list, and onSuccess then sets the next
                // page to 2.
                getData(1, false);
            }
        });
    }

    @Override
    protected void onViewClick(View view) {

    }

    @Override
    protected void initView() {
        typeid = getIntent().getStringExtra("typeid");

        et_video_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change, keystroke by keystroke, stores the text and restarts from page 1,
                // so typing three letters sends three requests.
                searchContent = s.toString();
                getData(1, false);
            }
        });

        adapter = new MyLoadMoreAdapter<OnlineStudyObj>(mContext, R.layout.activity_recommend_video_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, OnlineStudyObj bean) {
                videoplayer = holder.getView(R.id.videoplayer);
                // Loads the cover image into the player's thumbnail view before setUp hands the
                // player the link and title.
                GlideUtils.intoD(mContext, bean.getImage_url(), videoplayer.thumbImageView, R.drawable.yingyupeixun_list_img02);
                videoplayer.setUp(bean.getVideo_link(), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL
                        , bean.getTitle());
                holder.setText(R.id.tv_video_time, bean.getAdd_time());
                holder.setText(R.id.tv_video_length, bean.getTime_length());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(this);
        rv_video.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player when the screen goes into the background, not only the
        // last-bound one.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    /**
     * Starts empty, so the first load sends an empty search_term until the search box's watcher
     * overwrites it.
     */
    private String searchContent = "";

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int page, boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");// 类型：1视频链接 2音频链接
        map.put("typeid", typeid);
        map.put("search_term", searchContent);
        map.put("pagesize", pagesize + "");
        map.put("page", page + "");
        // getSign receives the map once every other parameter is in it, which is why sign is added
        // last.
        map.put("sign", getSign(map));
        ApiRequest.GetOnlineLearningRecommend_v1(map, new MyCallBack<List<OnlineStudyObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(final List<OnlineStudyObj> list, int statusCode, String msg) {
                // A load-more appends and advances the page. Otherwise the list was replaced from
                // page 1, so the next page is 2.
                if (isLoad) {
                    // For example, after the first load pageNum is 2, and a successful load-more
                    // then makes it 3.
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
    public void onBackPressed() {
        // backPress returns true when the player library handled the key itself, and the activity
        // then stays open.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

}
