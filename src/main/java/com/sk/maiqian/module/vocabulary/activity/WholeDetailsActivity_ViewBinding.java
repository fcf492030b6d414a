/*
 * Puts the toolbar and view pager of a WholeDetailsActivity into its fields, and clears them again
 * under Butter Knife's Unbinder contract. The one-argument constructor searches the window's decor
 * view. Call unbind only once after binding, because it nulls target and then throws on any later
 * call.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

public class WholeDetailsActivity_ViewBinding implements Unbinder {
  private WholeDetailsActivity target;

  @UiThread
  public WholeDetailsActivity_ViewBinding(WholeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WholeDetailsActivity_ViewBinding(WholeDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vp_whole_details = Utils.findRequiredViewAsType(source, R.id.vp_whole_details, "field 'vp_whole_details'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call fails at the check above
    // instead of nulling the fields again.
    this.target = null;

    target.toolbar = null;
    target.vp_whole_details = null;
  }
}
