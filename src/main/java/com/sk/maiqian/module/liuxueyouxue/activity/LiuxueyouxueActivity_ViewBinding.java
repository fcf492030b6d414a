/*
 * Butter Knife binding for LiuxueyouxueActivity: it finds the tab bar and the pager in the view
 * tree and puts them in the activity's fields. unbind sets those fields back to null.
 */
package com.sk.maiqian.module.liuxueyouxue.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

public class LiuxueyouxueActivity_ViewBinding implements Unbinder {
  private LiuxueyouxueActivity target;

  @UiThread
  public LiuxueyouxueActivity_ViewBinding(LiuxueyouxueActivity target) {
    // The window's decor view is used as the root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiuxueyouxueActivity_ViewBinding(LiuxueyouxueActivity target, View source) {
    this.target = target;

    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TabLayout.class);
    target.vp_youxueliuxue = Utils.findRequiredViewAsType(source, R.id.vp_youxueliuxue, "field 'vp_youxueliuxue'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiuxueyouxueActivity target = this.target;
    // A second unbind throws. The target is cleared first, so the fields are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_title = null;
    target.vp_youxueliuxue = null;
  }
}
