/*
 * Binds the RecyclerView with id rv_rili into the activity's rv_rili field and clears it again on
 * unbind. The one-argument constructor searches under the window's decor view; the two-argument
 * one accepts any root view that contains the id.
 */
package com.sk.maiqian.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

public class RiLiActivity_ViewBinding implements Unbinder {
  private RiLiActivity target;

  @UiThread
  public RiLiActivity_ViewBinding(RiLiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiLiActivity_ViewBinding(RiLiActivity target, View source) {
    this.target = target;

    target.rv_rili = Utils.findRequiredViewAsType(source, R.id.rv_rili, "field 'rv_rili'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiLiActivity target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_rili = null;
  }
}
