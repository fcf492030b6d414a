/*
 * Shows a paged, searchable list of recommended videos, each row with an inline video player. The
 * first load, pull-to-refresh and every edit of the search box all call getData for page 1.
 * getData builds a signed request map from the current search text and page. The activity itself
 * is the adapter's load-more listener. Its callback either replaces the list and resets pageNum,
 * or appends a page, and it drops replies whose search text is out of date. Back presses and
 * onPause are passed to the player's static methods.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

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

/**视频推荐
 */
public class RecommendVideoActivity extends BaseActivity {

    @BindView(R.id.tv_tuijian_dingwei)
    TextView tv_tuijian_dingwei;
    @BindView(R.id.et_shipin_search)
    MyEditText et_shipin_search;
    @BindView(R.id.rv_shipintuijian)
    MyRecyclerView rv_shipintuijian;
    /**
     * Created in initView and used by the request callback, so getData must not run before
     * initView.
     */
    MyLoadMoreAdapter adapter;

    /**
     * Reassigned on every bindData call, so it refers to the player of whichever row was bound
     * last.
     */
    private JZVideoPlayerStandard videoplayer;
    /**
     * Starts empty, so the first request sends an empty search_term. onSuccess compares each
     * reply's term against this value.
     */
    private String searchContent = "";

    @Override
    protected int getContentView() {
        setAppTitle("视频推荐");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_recommend_video;
    }

    @Override
    protected void setPulltoRefresh(PtrClassicFrameLayout pcfl) {
        pcfl.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Refresh reloads the other data as well, then requests page 1 in replace mode.
                getOtherData();
                getData(1, false);//下拉刷新
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                //第一item可见时才允许下拉刷新
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv_shipintuijian.getLayoutManager();
                // Refresh is allowed only when the first row is fully shown. With no rows the
                // layout manager returns -1, so pull-to-refresh is refused.
                return linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;
            }
        });
    }


    @Override
    protected void initView() {
        et_shipin_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke triggers a page-1 request with the new text. Replies for earlier
                // text are filtered out in onSuccess.
                searchContent = s.toString();
                getData(1,false);
            }
        });

        adapter = new MyLoadMoreAdapter<OnlineStudyObj>(mContext, R.layout.activity_recommend_video_item, pageSize) {

            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, OnlineStudyObj item) {
                videoplayer = holder.getView(R.id.videoplayer);
                GlideUtils.intoD(mContext, item.getImage_url(), videoplayer.thumbImageView, R.drawable.yingyupeixun_list_img02);
                // Gives the row's player its link and title in normal, non-fullscreen mode.
                videoplayer.setUp(item.getVideo_link(), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, item.getTitle());
                holder.setText(R.id.tv_video_time,item.getAdd_time());
                holder.setText(R.id.tv_video_length,item.getTime_length());
                //点击项
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        };
        // Load-more events from the adapter go to this activity's listener methods.
        adapter.setOnLoadMoreListener(this);
        rv_shipintuijian.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        // The progress indicator is shown before the first page-1 request.
        getData(1,false);
    }

    @Override
    protected void onViewClick(View v) {
    }


    @Override
    protected void getData(int page, final boolean isLoad) {
        super.getData(page, isLoad);
        Map map = new HashMap<>();
        map.put("type","1");
        // Captured as final so the callback can compare it with the current searchContent.
        // Example: the user types "a", then "ab". If the reply for "a" arrives after "ab" was
        // typed, "a" does not equal "ab", and that reply is ignored.
        final String term = searchContent;
        map.put("search_term",term);
        map.put("pagesize",""+pagesize);
        map.put("page",""+page);
        // getSign is called only after the other four entries are in the map, so any entry added
        // after this line is not passed to it.
        map.put("sign",getSign(map));
        ApiRequest.GetOnlineRecommendationList(map, new MyCallBack<List<OnlineStudyObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(List<OnlineStudyObj> list, int code, String msg) {
                // A reply to an older search text is dropped; the request for the newer one is out.
                if (!term.equals(searchContent)) {
                    return;
                }
                // In load mode pageNum grows by one per appended page. In replace mode it is set
                // to 2 after page 1 is shown, so the next load-more continues from there.
                if (isLoad) {
                    pageNum++;
                    adapter.addList(list, true);
                } else {
                    pageNum = 2;
                    adapter.setList(list);
                    rv_shipintuijian.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press, for example by leaving fullscreen, the activity
        // stays open.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every player when the activity leaves the foreground, so playback does not
        // continue in the background.
        JZVideoPlayerStandard.releaseAllVideos();
    }

}
