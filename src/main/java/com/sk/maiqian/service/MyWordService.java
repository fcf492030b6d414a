package com.sk.maiqian.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.sk.maiqian.Config;
import com.sk.maiqian.module.vocabulary.activity.DetailsActivity;

/**
 * Plays the pronunciation of one word: the address in Config.audioData. Screens bind it and call
 * start() (or player()) after they have set the address.
 */
public class MyWordService extends Service {
    private MediaPlayer mediaPlayer;

    /**
     * Sets the address to play. It writes the shared Config.audioData, so a handle taken from any
     * instance reaches the bound one.
     */
    public DetailsActivity.Data data = new DetailsActivity.Data() {
        @Override
        public void setData(String s) {
            Config.audioData = s;
        }
    };

    public class MyBinder extends Binder {
        public MyWordService getService() {
            return MyWordService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    /**
     * Plays Config.audioData from the start; nothing happens while it is empty.
     */
    public void start() {
        String url = Config.audioData;
        if (url == null || url.isEmpty()) {
            return;
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.reset();
                    return true;
                }
            });
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            mediaPlayer.reset();
        }
    }

    /**
     * Same as start().
     */
    public void player() {
        start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
