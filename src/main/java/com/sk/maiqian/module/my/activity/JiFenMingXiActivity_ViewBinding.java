/*
 * Binds JiFenMingXiActivity's TabLayout and ViewPager fields by id and clears them in unbind. No
 * click handling is attached, so there are no listener references to release.
 */
package com.sk.maiqian.module.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

public class JiFenMingXiActivity_ViewBinding implements Unbinder {
  private JiFenMingXiActivity target;

  @UiThread
  public JiFenMingXiActivity_ViewBinding(JiFenMingXiActivity target) {
    // Falls back to the decor view as root, which holds the views only once the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiFenMingXiActivity_ViewBinding(JiFenMingXiActivity target, View source) {
    this.target = target;

    target.tab_mingxi = Utils.findRequiredViewAsType(source, R.id.tab_mingxi, "field 'tab_mingxi'", TabLayout.class);
    target.vp_mingxi = Utils.findRequiredViewAsType(source, R.id.vp_mingxi, "field 'vp_mingxi'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiFenMingXiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_mingxi = null;
    target.vp_mingxi = null;
  }
}
