/*
 * Binds the single image view of the activity's layout and releases it on unbind.
 */
package com.sk.maiqian.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

/**
 * Provides unbinding from Activity views.
 */
public class MuBanActivity_ViewBinding implements Unbinder {
  private MuBanActivity target;

  @UiThread
  public MuBanActivity_ViewBinding(MuBanActivity target) {
    // Looks views up from the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MuBanActivity_ViewBinding(MuBanActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or its view is not an ImageView.
    target.iv_muban = Utils.findRequiredViewAsType(source, R.id.iv_muban, "field 'iv_muban'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MuBanActivity target = this.target;
    // Guards against a second unbind after the target reference is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_muban = null;
  }
}
