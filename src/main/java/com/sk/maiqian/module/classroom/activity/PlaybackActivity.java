/*
 * Plays a video whose address arrives in the launching intent under "webUrl", with a transparent
 * title bar and a share icon, and makes back presses and pausing work with the player.
 */
package com.sk.maiqian.module.classroom.activity;

import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerStandard;

import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;

/**
 * 视频回放
 */

public class PlaybackActivity extends BaseActivity {
    @BindView(R.id.jzvps_playback)
    JZVideoPlayerStandard jzvps_playback;
    String url = "http://v.hoopchina.com.cn/hupuapp/bbs/998/215991345246998/thread_34_215991345246998_20180808094923_29628.mp4?auth_key=AUTH_KEY_PLACEHOLDER";

    @Override
    protected int getContentView() {
        setAppRightImg(R.drawable.share);
        setTitleBackgroud(R.color.transparent);
        return R.layout.activity_playback;
    }

    @Override
    protected void initView() {
        String webUrl = getIntent().getStringExtra("webUrl");
        jzvps_playback.setUp(webUrl
                , JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    public void onBackPressed() {
        // If the player takes the back press, such as to leave full screen, the activity is not
        // closed.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the activity leaves the foreground, so playback does not
        // continue in the background.
        JZVideoPlayerStandard.releaseAllVideos();
    }
}
