/*
 * Assigns WholeActivity's four view fields (search icon, sliding tabs, spinner and pager) from a
 * source view, which defaults to the window's decor view. unbind sets them to null so the activity
 * holds no view references afterwards.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sk.maiqian.R;

public class WholeActivity_ViewBinding implements Unbinder {
  private WholeActivity target;

  @UiThread
  public WholeActivity_ViewBinding(WholeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WholeActivity_ViewBinding(WholeActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the named type and otherwise fails with a message
    // naming the field.
    target.app_right_iv = Utils.findRequiredViewAsType(source, R.id.app_right_iv, "field 'app_right_iv'", ImageView.class);
    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", SlidingTabLayout.class);
    target.s_whole = Utils.findRequiredViewAsType(source, R.id.s_whole, "field 's_whole'", Spinner.class);
    target.vp_vocabulary = Utils.findRequiredViewAsType(source, R.id.vp_vocabulary, "field 'vp_vocabulary'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeActivity target = this.target;
    // Clearing twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.app_right_iv = null;
    target.tab_title = null;
    target.s_whole = null;
    target.vp_vocabulary = null;
  }
}
