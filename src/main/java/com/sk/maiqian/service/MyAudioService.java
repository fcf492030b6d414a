package com.sk.maiqian.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.sk.maiqian.module.yingyupeixun.activity.RecommendAudioActivity;

import java.util.List;

/**
 * The recommended-audio player. Its state is static, so the AudioData made with "new" by
 * RecommendAudioActivity and the bound instance share it: source 1 plays the page's list, source 2
 * the one tapped item; num is the index into that list; type 1 repeats the track, 0 moves on (the
 * screen's completion listener decides).
 */
public class MyAudioService extends Service {
    public static boolean automatic;
    public static int source = 1;
    public static int type;
    public static int num;
    private static MediaPlayer player;
    private static List<String> pageList;
    private static List<String> singleList;

    public RecommendAudioActivity.AudioData audioData = new RecommendAudioActivity.AudioData() {
        @Override
        public void setData(List<String> list, int t) {
            source = t;
            if (list == null) {
                return;
            }
            num = 0;
            if (t == 2) {
                singleList = list;
            } else {
                pageList = list;
                if (!getPlayer().isPlaying() && !list.isEmpty()) {
                    prepare(list.get(0), false);
                }
            }
        }

        @Override
        public void setLoop(int loop) {
            type = loop;
        }
    };

    public class MyBinder extends Binder {
        public MyAudioService getService() {
            return MyAudioService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    public MediaPlayer getPlayer() {
        if (player == null) {
            player = new MediaPlayer();
        }
        return player;
    }

    /** Plays item num of the current list, from the start; past the end it starts over at 0. */
    public static void start() {
        List<String> list = source == 2 ? singleList : pageList;
        if (list == null || list.isEmpty()) {
            return;
        }
        if (num >= list.size()) {
            num = 0;
        }
        prepare(list.get(num), true);
        automatic = false;
    }

    private static void prepare(String link, final boolean play) {
        if (player == null) {
            player = new MediaPlayer();
        }
        player.reset();
        try {
            player.setDataSource(link);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (play) {
                        mp.start();
                    }
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            player.reset();
        }
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
