/*
 * Lists recommended audio items for the typeid passed in the launching Intent, filtered by the
 * search box and paged through a load-more adapter. Chosen items go to PlayerActivity or
 * MultipleSelectionActivity as serialized PlayerData lists. Each search edit or pull-to-refresh
 * reloads page 1 through getData, which rebuilds playerDataList on page 1 and appends to it on
 * later pages, so the play-all buttons see every loaded item. Alongside this, a MediaBrowserCompat
 * connects to MusicService between onStart and onStop. Once connected, it builds a
 * MediaControllerCompat whose callbacks log playback changes.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.customview.MyEditText;
import com.github.alretec.MyRxBus;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.yingyupeixun.bean.PlayerData;
import com.sk.maiqian.module.yingyupeixun.event.PlayerDataEvent;
import com.sk.maiqian.module.yingyupeixun.network.ApiRequest;
import com.sk.maiqian.module.yingyupeixun.network.response.OnlineStudyObj;
import com.sk.maiqian.service.MusicService;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioActivity extends BaseActivity {
    @BindView(R.id.et_audio_search)
    MyEditText et_audio_search;

    @BindView(R.id.rv_audio)
    MyRecyclerView rv_audio;
    MyLoadMoreAdapter adapter;

    /**
     * Read once in initView and sent with every request; a missing extra leaves null in the
     * params.
     */
    private String typeid;
    /**
     * Starts empty, so the first load searches with an empty term before anything is typed.
     */
    private String searchContent = "";
    private int front = -1;

    private int blue, gray_33;

    /**
     * Mirrors the loaded rows as PlayerData; onViewClick passes it whole in the Intent extra.
     */
    private List<PlayerData> playerDataList;

    @Override
    protected int getContentView() {
        setAppTitle("音频推荐");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_audio;
    }

    @Override
    protected void setPulltoRefresh(PtrClassicFrameLayout ptr) {
        ptr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only while the first row is fully visible, so a pull mid-list
                // scrolls instead; the cast throws ClassCastException unless the list uses a
                // LinearLayoutManager.
                return ((LinearLayoutManager) rv_audio.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reloads page 1 with isLoad false, so the adapter rows and playerDataList are
                // replaced, not appended to.
                getOtherData();
                getData(1, false);
            }
        });
    }

    @Override
    protected void initView() {
        playerDataList = new ArrayList<>();
        blue = ContextCompat.getColor(mContext, R.color.blue);
        gray_33 = ContextCompat.getColor(mContext, R.color.gray_33);
        // Only created here; onStart calls connect on it, so it must exist by then.
        mBrowser = new MediaBrowserCompat(AudioActivity.this, new ComponentName(AudioActivity.this, MusicService.class), BrowserConnectionCallback, null);
        typeid = getIntent().getStringExtra("typeid");
        et_audio_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends a new page-1 request at once, so several can be in flight
                // together.
                searchContent = s.toString();
                getData(1, false);
            }
        });
        adapter = new MyLoadMoreAdapter<OnlineStudyObj>(mContext, R.layout.player_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, final int position, final OnlineStudyObj bean) {
                holder.setText(R.id.tv_player_title, bean.getTitle());
                holder.setText(R.id.tv_player_attachment, "适合人群：" + bean.getAttachment());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // One row plays alone: a new one-element list goes into both the Intent
                        // and the PlayerDataEvent, and playerDataList is left untouched.
                        singlePlayerDataList = new ArrayList<>();
                        singlePlayerDataList.add(new PlayerData(bean.getTitle(), bean.getAudio_link(), bean.getAttachment()));
                        Intent data = new Intent();
                        data.putExtra("PlayerData", (Serializable) singlePlayerDataList);
                        STActivity(data, PlayerActivity.class);
                        MyRxBus.getInstance().post(new PlayerDataEvent(singlePlayerDataList));
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(this);
        rv_audio.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    /**
     * Replaced on every row click rather than added to.
     */
    private List<PlayerData> singlePlayerDataList;

    @Override
    protected void getData(int page, boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        params.put("typeid", typeid);
        // A final local copy of the text this request sends, since searchContent can change before
        // the reply.
        final String term = searchContent;
        params.put("search_term", term);
        params.put("pagesize", pagesize+"");
        params.put("page", page+"");
        // The signature is computed after the other five keys are added, so a param put in after
        // this line would not be covered by it.
        params.put("sign", getSign(params));
        ApiRequest.GetOnlineLearningRecommend_v1(params, new MyCallBack<List<OnlineStudyObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(final List<OnlineStudyObj> onlineStudyObjList, int code, String msg) {
                // A reply to an older search text is dropped; the request for the newer one is out.
                if (!term.equals(searchContent)) {
                    return;
                }
                // Load-more advances pageNum and appends; a page-1 reply sets pageNum to 2 and
                // starts playerDataList over. Example: 10 rows on page 1 give pageNum 2 and 10
                // entries; a 10-row load-more then gives pageNum 3 and 20.
                if (isLoad) {
                    pageNum++;
                    adapter.addList(onlineStudyObjList, true);
                } else {
                    pageNum = 2;
                    adapter.setList(onlineStudyObjList, true);
                    playerDataList = new ArrayList<>();
                }
                // Runs in both branches, so an empty reply leaves playerDataList empty after page
                // 1 and unchanged after a load-more.
                for (int i = 0; i < onlineStudyObjList.size(); i++) {
                    playerDataList.add(new PlayerData(onlineStudyObjList.get(i).getTitle(), onlineStudyObjList.get(i).getAudio_link(), onlineStudyObjList.get(i).getAttachment()));
                }
            }
        });
    }

    /**
     * Every button gets the whole playerDataList in the Intent; only play-all also posts a
     * PlayerDataEvent.
     */
    @OnClick({R.id.tv_audio, R.id.tv_audio_play_all, R.id.tv_audio_play_multiple_selection})
    @Override
    protected void onViewClick(View view) {
        Intent data = new Intent();
        // The cast holds because the list is always built as an ArrayList; each PlayerData must
        // also be serializable for the extra to be written.
        data.putExtra("PlayerData", (Serializable) playerDataList);
        switch (view.getId()) {
            case R.id.tv_audio:
                STActivity(data, PlayerActivity.class);
                break;
            case R.id.tv_audio_play_all:
                STActivity(data, PlayerActivity.class);
                MyRxBus.getInstance().post(new PlayerDataEvent(playerDataList));
                break;
            case R.id.tv_audio_play_multiple_selection:
                STActivity(data, MultipleSelectionActivity.class);
                break;
        }
    }
    private MediaBrowserCompat mBrowser;
    private MediaControllerCompat mController;
    private MediaBrowserCompat.ConnectionCallback BrowserConnectionCallback = new MediaBrowserCompat.ConnectionCallback() {

        @Override
        public void onConnected() {
            Log.e(TAG, "onConnected------");

            // Subscribes to the browser root, then builds the controller from the session token;
            // mController stays null until this runs.
            if (mBrowser.isConnected()) {
                String mediaId = mBrowser.getRoot();
                // Drop any earlier subscription on the root before subscribing again
                mBrowser.unsubscribe(mediaId);
                mBrowser.subscribe(mediaId, BrowserSubscriptionCallback);
                try {
                    mController = new MediaControllerCompat(mContext, mBrowser.getSessionToken());
                    mController.registerCallback(ControllerCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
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
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    // Dereferences metadata with no null check.
                    Log.i(TAG, "播放改变: " + metadata.getDescription().getTitle());
                }

                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    Log.i(TAG, "播放状态: " + state);
                    // STATE_NONE is logged as playback finished; other states get only the general
                    // line above.
                    switch (state.getState()) {
                        case PlaybackStateCompat.STATE_PLAYING:
                            Log.i(TAG, "开始播放: " );
                            break;
                        case PlaybackStateCompat.STATE_PAUSED:
                            Log.i(TAG, "暂停播放: " );
                            break;
                        case PlaybackStateCompat.STATE_NONE:
                            Log.i(TAG, "播放完成: " );
                            break;
                    }
                }
            };

    @Override
    protected void onStart() {
        super.onStart();
        // Each start reconnects; onConnected then subscribes and registers ControllerCallback
        // again.
        mBrowser.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The next onStart connects again and registers on the controller it then builds.
        if (mController != null) {
            mController.unregisterCallback(ControllerCallback);
        }
        mBrowser.disconnect();
    }

    /**
     * Toggles playback: paused resumes, playing pauses, and any other state calls playFromSearch.
     * It dereferences mController, so onConnected must have run since the last onStart.
     */
    private void handlerPlayEvent() {
        int state = mController.getPlaybackState().getState();
        switch (state) {
            case PlaybackStateCompat.STATE_PAUSED:
                mController.getTransportControls().play();
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                mController.getTransportControls().pause();
                break;
            default:
                mController.getTransportControls().playFromSearch("", null);
        }
    }

    private void replace(int p) {
    }
}
