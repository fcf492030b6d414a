/*
 * Binds the activity's search field, tab strip and pager from its layout; unbind releases them so
 * the activity no longer holds those views.
 */
package com.sk.maiqian.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

/**
 * Provides unbinding from Activity views.
 */
public class DaYiJieHuoActivity_ViewBinding implements Unbinder {
  private DaYiJieHuoActivity target;

  @UiThread
  public DaYiJieHuoActivity_ViewBinding(DaYiJieHuoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaYiJieHuoActivity_ViewBinding(DaYiJieHuoActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or its view is not of the requested type, so the layout and these
    // fields must stay in step.
    target.et_dayijiehuo = Utils.findRequiredViewAsType(source, R.id.et_dayijiehuo, "field 'et_dayijiehuo'", EditText.class);
    target.tab_dayijiehuo = Utils.findRequiredViewAsType(source, R.id.tab_dayijiehuo, "field 'tab_dayijiehuo'", TabLayout.class);
    target.vp_dayijiehuo = Utils.findRequiredViewAsType(source, R.id.vp_dayijiehuo, "field 'vp_dayijiehuo'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaYiJieHuoActivity target = this.target;
    // A second unbind fails here rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_dayijiehuo = null;
    target.tab_dayijiehuo = null;
    target.vp_dayijiehuo = null;
  }
}
