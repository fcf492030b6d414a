/*
 * Finds the JZVideoPlayerStandard in PlaybackActivity's layout by id, stores it in the activity's
 * field, and clears that field on unbind.
 */
package com.sk.maiqian.module.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.sk.maiqian.R;

public class PlaybackActivity_ViewBinding implements Unbinder {
  private PlaybackActivity target;

  @UiThread
  public PlaybackActivity_ViewBinding(PlaybackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaybackActivity_ViewBinding(PlaybackActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the layout lacks this id or the view there is not a
    // player.
    target.jzvps_playback = Utils.findRequiredViewAsType(source, R.id.jzvps_playback, "field 'jzvps_playback'", JZVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaybackActivity target = this.target;
    // Throws if unbind already ran, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvps_playback = null;
  }
}
