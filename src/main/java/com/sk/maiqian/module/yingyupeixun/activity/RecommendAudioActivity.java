/*
 * Lists recommended audio items, fetched page by page with the current search text, and drives
 * playback through MyAudioService in two ways: static calls such as MyAudioService.start(), and
 * the service's MediaPlayer once binding completes. Each successful page load pushes that page's
 * audio links to audioData and binds the service. onServiceConnected then installs the completion
 * listener, which picks what plays next from MyAudioService's static source, type and num. Row
 * taps go through select(), which keeps playingPositions and the Control records in step, while
 * player() and pause() start, resume and pause playback, sharing currentPosition as the saved
 * offset.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.customview.MyEditText;
import com.github.customview.MyTextView;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.yingyupeixun.bean.Control;
import com.sk.maiqian.module.yingyupeixun.network.ApiRequest;
import com.sk.maiqian.module.yingyupeixun.network.response.OnlineStudyObj;
import com.sk.maiqian.service.MyAudioService;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows recommended audio items page by page, filtered by the search box, and plays them through
 * the bound MyAudioService. Rows are redrawn from the playingPositions and controls lists, not
 * from the views' own state.
 */
public class RecommendAudioActivity extends BaseActivity {


    @BindView(R.id.tv_tuijian_dingwei)
    TextView tv_tuijian_dingwei;

    @BindView(R.id.et_yinpin_search)
    MyEditText et_yinpin_search;

    /**
     * Starts empty, so the first page request searches with an empty term; afterTextChanged
     * updates it, and getData captures it for each request.
     */
    private String searchContent = "";

    @BindView(R.id.rv_yinpintuijian)
    MyRecyclerView rv_yinpintuijian;

    /**
     * Null until onServiceConnected, so player(0) and pause() do nothing before then.
     */
    private MediaPlayer mediaPlayer;
    private MyAudioService myAudioService;
    private Drawable drawablePlay;
    private Drawable drawablePause;
    private Drawable drawableLoop;
    private Drawable drawableSingle;
    private int blue;
    private int gray_33;


    /**
     * Adapter positions whose rows show as playing; bindData repaints rows from this list, so
     * recycled views get the right state.
     */
    private List<Integer> playingPositions;
    /**
     * Holds one Control per adapter position that has been bound, with the views of that first
     * bind; the scan in bindData prevents duplicates.
     */
    private List<Control> controls;
    MyLoadMoreAdapter adapter;
    /**
     * Playback offset in milliseconds; pause() saves it and player(0) restores it.
     */
    private int currentPosition;


    @Override
    protected int getContentView() {
        setAppTitle("音频推荐");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_recommend_audio;
    }

    @Override
    protected void setPulltoRefresh(PtrClassicFrameLayout pcfl) {
        pcfl.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) rv_yinpintuijian.getLayoutManager();
                // Pull-to-refresh is allowed only when the first item is fully visible, so a pull
                // in the middle of the list scrolls instead.
                return layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh reloads page 1 with the current search text.
                getOtherData();
                getData(1, false);
            }
        });
    }

    @Override
    protected void initView() {
        playingPositions = new ArrayList<>();
        controls = new ArrayList<>();
        // The same Intent is reused by every bindService call in getData.
        intent = new Intent(RecommendAudioActivity.this, MyAudioService.class);
        blue = ContextCompat.getColor(mContext, R.color.blue);
        gray_33 = ContextCompat.getColor(mContext, R.color.gray_33);
        drawablePlay = ContextCompat.getDrawable(mContext, R.drawable.yinpintuijian_bofang);
        drawablePause = ContextCompat.getDrawable(mContext, R.drawable.yinpinxiangqing_zanting);
        drawableLoop = ContextCompat.getDrawable(mContext, R.drawable.shipinbofang_danquxunhuan);
        drawableSingle = ContextCompat.getDrawable(mContext, R.drawable.shipinbofang_danquxunhuan2);
        // The play-all button starts with this exact Drawable instance, which onViewClick compares
        // by identity.
        tv_play_all.setCompoundDrawablesWithIntrinsicBounds(drawablePlay, null, null, null);
        adapter = new MyLoadMoreAdapter<OnlineStudyObj>(mContext, R.layout.activity_recommend_audio_item, pageSize) {

            @Override
            public void bindData(final MyRecyclerViewHolder holder, final int position, final OnlineStudyObj bean) {
                holder.setText(R.id.tv_audio_title, bean.getTitle());
                holder.setText(R.id.tv_crowd, bean.getAttachment());
                final LinearLayout ll_audio = holder.itemView.findViewById(R.id.ll_audio);
                final ImageView iv_audio_play = holder.itemView.findViewById(R.id.iv_audio_play);
                final ImageView iv_audio_loop = holder.itemView.findViewById(R.id.iv_audio_loop);
                final TextView tv_audio_title = holder.itemView.findViewById(R.id.tv_audio_title);
                boolean isNew = true;
                // Scans every record; a position seen before keeps its existing Control and views.
                for (int i = 0; i < controls.size(); i++) {
                    if (controls.get(i).getPosition() == position) {
                        isNew = false;
                    }
                }
                if (isNew) {
                    controls.add(new Control(position, ll_audio, iv_audio_play, iv_audio_loop, tv_audio_title));
                }
                // The position tag is what select() checks against playingPositions.
                holder.getImageView(R.id.iv_audio_play).setTag(new Integer(position));
                //如果这个id已经在列表里，则是我点的
                if (playingPositions != null) {
                    // Integer compares by value, so contains() finds the position whatever the
                    // boxed instance.
                    if (playingPositions.contains(new Integer(position))) {
                        tv_audio_title.setTextColor(blue);
                        iv_audio_play.setImageDrawable(drawablePause);
                    } else {
                        tv_audio_title.setTextColor(gray_33);
                        iv_audio_play.setImageDrawable(drawablePlay);
                    }
                }
                ll_audio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<String> stringList = new ArrayList<>();
                        // Tapping the row body hands a one-item list with type 2 to audioData,
                        // then plays via select with type 1, which calls MyAudioService.start()
                        // rather than resuming the MediaPlayer.
                        stringList.add(bean.getAudio_link());
                        audioData.setData(stringList,2);
                        select(holder, tv_audio_title, bean, iv_audio_play, position, 1);
                    }
                });
                iv_audio_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The play icon passes type 0, so playback resumes the bound MediaPlayer
                        // from currentPosition.
                        select(holder, tv_audio_title, bean, iv_audio_play, position, 0);
                    }
                });
                iv_audio_loop.setImageDrawable(drawableLoop);
                iv_audio_loop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The loop state exists only as which Drawable instance is shown; setLoop
                        // receives 1 while drawableSingle is shown, otherwise 0. Rebinding resets
                        // the icon to drawableLoop without calling setLoop.
                        if (iv_audio_loop.getDrawable() != drawableSingle) {
                            iv_audio_loop.setImageDrawable(drawableSingle);
                        } else {
                            iv_audio_loop.setImageDrawable(drawableLoop);
                        }
                        audioData.setLoop(iv_audio_loop.getDrawable() == drawableSingle ? 1 : 0);
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(this);
        rv_yinpintuijian.setAdapter(adapter);
        et_yinpin_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads page 1; onSuccess drops stale replies by comparing against
                // the term captured for each request.
                searchContent = s.toString();
                getData(1, false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
    }

    /**
     * First resets every other tracked row to idle and drops it from playingPositions. Then it
     * toggles this row: if the row is not showing pause, it starts playback and marks the row
     * playing; otherwise it pauses and resets the play-all button.
     */
    public void select(MyRecyclerViewHolder holder, TextView tv_audio_title, OnlineStudyObj bean, ImageView iv_audio_play, int position, int type) {
        for (int i = 0; i < controls.size(); i++) {
            if (controls.get(i).getPosition() != position) {
                // An entry keeps the views of its first bind, which a recycled row may now show
                // for this position; those are left to the toggle below.
                if (controls.get(i).getIv_audio_play() != iv_audio_play) {
                    controls.get(i).getIv_audio_play().setImageDrawable(drawablePlay);
                    controls.get(i).getTv_audio_title().setTextColor(gray_33);
                }
                // Removal is by value, so every other position leaves the playing list even when
                // its views were not repainted.
                playingPositions.remove(new Integer(controls.get(i).getPosition()));
            }
        }
        if (holder != null && tv_audio_title != null && bean != null && iv_audio_play != null) {
            if (iv_audio_play.getDrawable() != drawablePause) {
                // Runs before the icon switches; type picks the route: 1 restarts through
                // MyAudioService.start(), 0 resumes the MediaPlayer.
                player(type);
                tv_audio_title.setTextColor(blue);
                iv_audio_play.setImageDrawable(drawablePause);
                // The tag holds this row's position, so this check only prevents a duplicate
                // entry.
                if (!playingPositions.contains(holder.getImageView(R.id.iv_audio_play).getTag())) {
                    playingPositions.add(new Integer(position));
                }
            } else {
                pause(type);
                iv_audio_play.setImageDrawable(drawablePlay);
                // A row pause also resets the play-all button to its play drawable, so the next
                // play-all press takes the start branch.
                tv_play_all.setCompoundDrawablesWithIntrinsicBounds(drawablePlay, null, null, null);
                if (playingPositions.contains(holder.getImageView(R.id.iv_audio_play).getTag())) {
                    playingPositions.remove(new Integer(position));
                }
            }
        }
    }

    private List<String> stringList;
    private Intent intent;
    /**
     * Receives the link lists: a page of links with type 1, a single tapped link with type 2, and
     * null with type 1 from play-all.
     */
    private AudioData audioData = new MyAudioService().audioData;
    /**
     * Result of the latest bindService call; onDestroy unbinds only when it is true.
     */
    private boolean bound;

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int pagenum, final boolean loadMore) {
        super.getData(pagenum, loadMore);
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        final String term = searchContent;
        map.put("search_term", term);
        map.put("pagesize", pagesize + "");
        map.put("page", pagenum + "");
        // The sign is computed from the map's contents at this point, so any new parameter must be
        // put before this line.
        map.put("sign", getSign(map));
        ApiRequest.GetOnlineRecommendationList(map, new MyCallBack<List<OnlineStudyObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(List<OnlineStudyObj> list, int statusCode, String des) {
                // A reply to an older search text is dropped; the request for the newer one is out.
                if (!term.equals(searchContent)) {
                    return;
                }
                // stringList is replaced by this page's links only, in list order, and the
                // completion handler wraps num at its size.
                stringList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    stringList.add(list.get(i).getAudio_link());
                }
                audioData.setData(stringList,1);
                // Binding is requested after every successful load; with BIND_AUTO_CREATE the
                // service is created if it is not running.
                bound = bindService(intent, conn, Context.BIND_AUTO_CREATE);
                if (loadMore) {
                    // pageNum holds the next page to request: a fresh load sets it to 2, and each
                    // appended page adds one.
                    pageNum++;
                    adapter.addList(list, true);
                } else {
                    pageNum = 2;
                    adapter.setList(list);
                    rv_yinpintuijian.setAdapter(adapter);
                }
            }
        });
    }

    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            MyAudioService.MyBinder binder = (MyAudioService.MyBinder) iBinder;
            myAudioService = binder.getService();
            // The completion listener is installed on the service's player each time the
            // connection is made.
            mediaPlayer = myAudioService.getPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Log.i(TAG, "播放完成: ");
                    MyAudioService.automatic = true;
                    // source and type are static fields of MyAudioService. With source 1 and type
                    // 0 the index advances and wraps: with 10 links, num 9 becomes 10 and is reset
                    // to 0. Source 1 with type 1 restarts the current item; source 2 replays only
                    // with type 1 and otherwise stops.
                    switch (MyAudioService.source) {
                        case 1:
                            if (MyAudioService.type == 0) {
                                MyAudioService.num++;
                                if (MyAudioService.num == stringList.size()) {
                                    MyAudioService.num = 0;
                                }
                                MyAudioService.start();
                            } else if (MyAudioService.type == 1) {
                                MyAudioService.start();
                            }
                            break;
                        case 2:
                            if (MyAudioService.type == 1) {
                                MyAudioService.start();
                            }
                            break;
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };
    @BindView(R.id.tv_play_all)
    MyTextView tv_play_all;

    @Override
    @OnClick({R.id.tv_play_all})
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_play_all:
                // Identity comparison with drawablePlay decides the mode, which is why the button
                // is always set from the same Drawable fields.
                if (tv_play_all.getCompoundDrawables()[0] == drawablePlay) {
                    if (myAudioService != null) {
                        if (!controls.isEmpty()) {
                            // Clicking the first recorded row's play icon runs select() with type
                            // 0, updating rows and playingPositions; the player(0) call below then
                            // does nothing if playback already started.
                            controls.get(0).getIv_audio_play().performClick();
                        }
                        audioData.setData(null, 1);
                        player(0);
                    }
                    // The button flips to pause even when the service is not bound yet.
                    tv_play_all.setCompoundDrawablesWithIntrinsicBounds(drawablePause, null, null, null);
                } else {
                    if (myAudioService != null) {
                        pause(0);
                    }
                    tv_play_all.setCompoundDrawablesWithIntrinsicBounds(drawablePlay, null, null, null);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbindService throws for a connection that was never bound, hence the flag.
        if (bound) {
            unbindService(conn);
        }
    }


    /**
     * Receiver for link lists and the loop flag; the instance held in audioData comes from
     * MyAudioService.
     */
    public interface AudioData {
        void setData(List<String> list, int type);

        void setLoop(int loop);
    }


    public void player(int type) {
        // Any non-zero type restarts through the service's static start(). Type 0 resumes the
        // MediaPlayer at currentPosition only when it is not already playing, and does nothing
        // before the service connects.
        if (type != 0) {
            MyAudioService.start();
        } else {
            if (mediaPlayer != null) {
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(currentPosition);
                    mediaPlayer.start();
                }
            }
        }
    }

    public void pause(int type) {
        if (mediaPlayer != null) {
            // Only a playing player is paused. The offset is saved unless type is 1: pause(0) at
            // 42000 ms stores 42000 for the next player(0), while pause(1) keeps the offset saved
            // earlier.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                if (type != 1) {
                    currentPosition = mediaPlayer.getCurrentPosition();
                }
            }
        }
    }

}
