/*
 * Bundles a list position with one row's audio views (the container, play icon, loop icon and
 * title) so they can be passed and updated together. It has no logic: the full constructor fills
 * every field, and the empty one leaves the position 0 and the views null for the setters to fill.
 */
package com.sk.maiqian.module.yingyupeixun.bean;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Control {
    private int position;
    private LinearLayout ll_audio;
    private ImageView iv_audio_play;
    private ImageView iv_audio_loop;
    private TextView tv_audio_title;

    public Control(int position, LinearLayout ll_audio, ImageView iv_audio_play, ImageView iv_audio_loop, TextView tv_audio_title) {
        this.position = position;
        this.ll_audio = ll_audio;
        this.iv_audio_play = iv_audio_play;
        this.iv_audio_loop = iv_audio_loop;
        this.tv_audio_title = tv_audio_title;
    }

    public Control() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public LinearLayout getLl_audio() {
        return ll_audio;
    }

    public void setLl_audio(LinearLayout ll_audio) {
        this.ll_audio = ll_audio;
    }

    public ImageView getIv_audio_play() {
        return iv_audio_play;
    }

    public void setIv_audio_play(ImageView iv_audio_play) {
        this.iv_audio_play = iv_audio_play;
    }

    public ImageView getIv_audio_loop() {
        return iv_audio_loop;
    }

    public void setIv_audio_loop(ImageView iv_audio_loop) {
        this.iv_audio_loop = iv_audio_loop;
    }

    public TextView getTv_audio_title() {
        return tv_audio_title;
    }

    public void setTv_audio_title(TextView tv_audio_title) {
        this.tv_audio_title = tv_audio_title;
    }
}
