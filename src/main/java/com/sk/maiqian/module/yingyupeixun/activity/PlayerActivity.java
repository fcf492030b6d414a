/*
 * Shows a list of PlayerData items and plays one at a time through the media session that
 * MusicService hosts. The list comes from the launching intent, or later from a PlayerDataEvent,
 * and the chosen index is always turned into a playFromUri command by replace(). Playback cannot
 * start until the browser connects and builds mController, so onConnected calls replace() to play
 * whatever index was chosen in the meantime. The end of a track arrives as STATE_NONE in the
 * controller callback, which either replays the same index or moves to the next one with
 * wrap-around, depending on loop.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.alretec.MyConsumer;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.module.yingyupeixun.bean.PlayerData;
import com.sk.maiqian.module.yingyupeixun.event.PlayerDataEvent;
import com.sk.maiqian.service.MusicService;

import java.util.List;

/**
 * Plays the PlayerData list through MusicService. A MediaBrowserCompat connects to the service,
 * and a MediaControllerCompat sends the transport commands. position is the index into
 * playerDatas that replace() plays.
 */
public class PlayerActivity extends BaseActivity {
    @BindView(R.id.rv_player)
    MyRecyclerView rv_player;

    @BindView(R.id.iv_player_loop)
    ImageView iv_player_loop;

    @BindView(R.id.iv_player_play)
    ImageView iv_player_play;

    /**
     * -1 means no item has been chosen yet; replace() ignores any index outside 0..size-1, so
     * nothing plays until initData or an event sets a real index.
     */
    private int position = -1;
    /**
     * When true, the end-of-track handler replays the current index instead of advancing; only the
     * loop button changes it.
     */
    private boolean loop;

    /**
     * Icons are loaded once in initView and swapped onto the loop and play buttons.
     */
    private Drawable player_bofang;
    private Drawable player_zanting;
    private Drawable player_liebiao;
    private Drawable player_danqu;
    private List<PlayerData> playerDatas;
    MyLoadMoreAdapter adapter;

    @BindView(R.id.toolbar_player)
    Toolbar toolbar_player;

    //管理一些音乐相关的控制操作
    private MediaControllerCompat mController;

    @Override
    protected int getContentView() {
        setAppTitle("正在播放");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_player;
    }

    @Override
    public void onBackPressed() {
        // Sends the whole task to the background instead of finishing, so the activity, its
        // browser connection and playback stay alive; the toolbar's back arrow also routes here.
        moveTaskToBack(true);
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();
        getEvent(PlayerDataEvent.class, new MyConsumer<PlayerDataEvent>() {
            @Override
            public void onAccept(PlayerDataEvent value) {
                // A new list replaces the old one and playback restarts at its first item;
                // replace() still does nothing if the browser has not connected yet.
                playerDatas = value.playerDatas;
                adapter.setList(playerDatas, true);
                position = 0;
                replace();
            }
        });
    }

    @Override
    protected void initView() {
        player_bofang = ContextCompat.getDrawable(mContext, R.drawable.player_bofang);
        player_zanting = ContextCompat.getDrawable(mContext, R.drawable.player_zanting);
        player_liebiao = ContextCompat.getDrawable(mContext, R.drawable.player_liebiao);
        player_danqu = ContextCompat.getDrawable(mContext, R.drawable.player_danqu);
        // Created here but connected in initData; BrowserConnectionCallback receives the result.
        mBrowser = new MediaBrowserCompat(PlayerActivity.this,
                new ComponentName(PlayerActivity.this, MusicService.class), BrowserConnectionCallback, null);

        toolbar_player.setNavigationIcon(R.drawable.back);
        toolbar_player.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        adapter = new MyLoadMoreAdapter<PlayerData>(mContext, R.layout.player_item, pageSize) {

            @Override
            public void bindData(final MyRecyclerViewHolder holder, final int position, PlayerData data) {
                TextView tv_player_title = holder.itemView.findViewById(R.id.tv_player_title);
                TextView tv_player_attachment = holder.itemView.findViewById(R.id.tv_player_attachment);
                tv_player_title.setText(data.getTitle());
                tv_player_attachment.setText("适合人群：" + data.getAttachment());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PlayerActivity.this.position = position;
                        replace();
                    }
                });
            }
        };
        rv_player.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The list arrives as a Serializable extra under "PlayerData"; replace() and the next
        // button read its size, so it must be set before the first replace().
        playerDatas = (List<PlayerData>) getIntent().getSerializableExtra("PlayerData");
        adapter.setList(playerDatas);
        // connect() is asynchronous, so onConnected runs later and calls replace(); by then
        // position has been set to 0 below, so the first item starts automatically.
        mBrowser.connect();
        position = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mController != null) {
            // The callback is unregistered only when the controller was built; mController stays
            // null if the connection never completed or its constructor threw.
            mController.unregisterCallback(ControllerCallback);
        }
        mBrowser.disconnect();
    }

    @Override
    @OnClick({R.id.iv_player_loop,
            R.id.iv_player_next,
            R.id.iv_player_play})
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_player_loop:
                // Flips the flag and shows the matching icon; the current track is not affected
                // until it ends.
                if (loop) {
                    loop = false;
                    iv_player_loop.setImageDrawable(player_liebiao);
                } else {
                    loop = true;
                    iv_player_loop.setImageDrawable(player_danqu);
                }
                break;
            case R.id.iv_player_next:
                // Wraps from the last item to the first: with 3 items, position 2 becomes 0. With
                // an empty list size()-1 is -1, so position grows past the end and replace() does
                // nothing.
                if (position == playerDatas.size() - 1) {
                    position = 0;
                } else {
                    position++;
                }
                replace();
                break;
            case R.id.iv_player_play:
                handlerPlayEvent();
                break;
        }
    }

    //MediaBrowserCompat这个用来连接Service的，如果成功则回掉onConnected方法
    private MediaBrowserCompat mBrowser;
    private MediaBrowserCompat.ConnectionCallback BrowserConnectionCallback =
            new MediaBrowserCompat.ConnectionCallback() {
                @Override
                public void onConnected() {
                    Log.e(TAG, "onConnected------");
                    if (mBrowser.isConnected()) {
                        String mediaId = mBrowser.getRoot();
                        // Dropping any earlier subscription on the root first keeps a reconnect
                        // from registering a second one; the subscription callback only logs.
                        mBrowser.unsubscribe(mediaId);
                        mBrowser.subscribe(mediaId, BrowserSubscriptionCallback);
                        try {
                            // If this throws, mController is never assigned and stays null, so
                            // replace() and the play button do nothing.
                            mController = new MediaControllerCompat(mContext, mBrowser.getSessionToken());
                            mController.registerCallback(ControllerCallback);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        // Starts the item chosen before the connection finished: position 0 from
                        // initData, or a later row or event selection.
                        replace();
                    }
                }

                @Override
                public void onConnectionFailed() {
                    Log.e(TAG, "连接失败！");
                }
            };

    private final MediaBrowserCompat.SubscriptionCallback BrowserSubscriptionCallback =
            new MediaBrowserCompat.SubscriptionCallback() {

                @Override
                public void onChildrenLoaded(@NonNull String parentId,
                                             @NonNull List<MediaBrowserCompat.MediaItem> children) {
                    Log.e(TAG, "onChildrenLoaded------");
                }
            };

    private final MediaControllerCompat.Callback ControllerCallback =
            new MediaControllerCompat.Callback() {

                @Override
                public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
                    switch (state.getState()) {
                        case PlaybackStateCompat.STATE_PLAYING:
                            Log.i(TAG, "开始播放: ");
                            break;
                        case PlaybackStateCompat.STATE_PAUSED:
                            Log.i(TAG, "暂停播放: ");
                            break;
                        // STATE_NONE is taken to mean the current track has ended.
                        case PlaybackStateCompat.STATE_NONE:
                            Log.i(TAG, "播放完成: ");
                            if (loop) {
                                replace();
                            } else {
                                // Same wrap-around as the next button: after the last item,
                                // playback continues from item 0.
                                if (position == playerDatas.size() - 1) {
                                    position = 0;
                                } else {
                                    position++;
                                }
                                replace();
                            }
                            break;
                    }
                }

                @Override
                public void onMetadataChanged(@NonNull MediaMetadataCompat metadata) {
                    Log.i(TAG, "播放改变: " + metadata.getDescription().getTitle());
                }
            };

    /**
     * Plays playerDatas[position] by URI, with its title in the extras under the key "title".
     * Nothing happens until both an index within the list and a controller exist.
     */
    private void replace() {
        if (position > -1 && position < playerDatas.size()) {
            if (mController != null) {
                PlayerData playerData = playerDatas.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("title", playerData.getTitle());
                mController.getTransportControls().playFromUri(Uri.parse(playerData.getAudio_link()), bundle);
            }
        }
    }

    private void handlerPlayEvent() {
        if (mController == null) {
            return;
        }
        // The toggle follows the state the session reports, not the button icon; the icon is
        // switched afterwards to match the command sent.
        switch (mController.getPlaybackState().getState()) {
            case PlaybackStateCompat.STATE_PAUSED:
                mController.getTransportControls().play();
                iv_player_play.setImageDrawable(player_zanting);
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                mController.getTransportControls().pause();
                iv_player_play.setImageDrawable(player_bofang);
                break;
            default:
                // Any other state, such as before anything has played, sends a search play with an
                // empty query and no extras, so the service chooses the item; the icon is left
                // unchanged here.
                mController.getTransportControls().playFromSearch("", null);
        }
    }
}
