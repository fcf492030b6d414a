/*
 * Shows one video course looked up by the dataId extra. The player is set up with the video link
 * and cover, the texts are filled in, and the related courses fill a list. Tapping a related
 * course starts another instance of this same activity with that course's id, so the screens
 * stack. Playback follows the lifecycle: all videos are released on pause, and the back key is
 * offered to the player first.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerStandard;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.yingyupeixun.network.ApiRequest;
import com.sk.maiqian.module.yingyupeixun.network.response.OnlineStudyObj;

import java.util.HashMap;
import java.util.Map;

/**
 * A video course: the player, its texts and the related videos, each opening its own detail.
 */
public class ShipinDetailActivity extends BaseActivity {
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;
    @BindView(R.id.tv_shipin_title)
    TextView tv_shipin_title;
    @BindView(R.id.tv_shipin_time)
    TextView tv_shipin_time;
    @BindView(R.id.tv_shipin_renqun)
    TextView tv_shipin_renqun;
    @BindView(R.id.tv_shipin_jieshao)
    TextView tv_shipin_jieshao;
    @BindView(R.id.rv_shipin_detail)
    MyRecyclerView rv_shipin_detail;

    MyLoadMoreAdapter adapter;

    @Override
    protected int getContentView() {
        setAppTitle("视频详情");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_shipin_detail;
    }

    @Override
    protected void initView() {
        // Rows use player_item. Each click listener captures its own final bean, so every row
        // opens its own course.
        adapter = new MyLoadMoreAdapter<OnlineStudyObj>(mContext, R.layout.player_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, final OnlineStudyObj bean) {
                holder.setText(R.id.tv_player_title, bean.getTitle());
                holder.setText(R.id.tv_player_attachment, "适合人群：" + bean.getAttachment());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("dataId", bean.getCourseware_id());
                        // Opens this activity again with the related course's id; the current
                        // screen stays underneath.
                        STActivity(intent, ShipinDetailActivity.class);
                    }
                });
            }
        };
        rv_shipin_detail.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        // This is the same extra name the related rows use, so both ways of opening the screen
        // pass the id identically.
        map.put("courseware_id", getIntent().getStringExtra("dataId"));
        map.put("sign", getSign(map));
        ApiRequest.getOnlineStudyDetail(map, new MyCallBack<OnlineStudyObj>(mContext, pl_load) {
            @Override
            public void onSuccess(OnlineStudyObj obj, int code, String msg) {
                // SCREEN_WINDOW_NORMAL sets the player up inline rather than full screen, with the
                // course title passed along.
                videoplayer.setUp(obj.getVideo_link(), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, obj.getTitle());
                // The cover goes into the player's own thumbnail view.
                GlideUtils.intoD(mContext, obj.getImage_url(), videoplayer.thumbImageView, R.drawable.yingyupeixun_list_img02);
                tv_shipin_title.setText(obj.getTitle());
                tv_shipin_time.setText(obj.getAdd_time());
                tv_shipin_renqun.setText("适合人群：" + obj.getAttachment());
                tv_shipin_jieshao.setText(obj.getContent());
                // The related list replaces any list shown before.
                adapter.setList(obj.getXiangguan_list(), true);
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every JZ player, not only this one, so playback stops when the screen is
        // covered or left.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player used the key itself, for example to leave full
        // screen; in that case the activity must stay open.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
