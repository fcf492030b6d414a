/*
 * Connects WorkDetailsActivity's vp_work_details field to the ViewPager with that id. The view is
 * found in the decor view or in a given root, and unbind clears the field again.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

public class WorkDetailsActivity_ViewBinding implements Unbinder {
  private WorkDetailsActivity target;

  @UiThread
  public WorkDetailsActivity_ViewBinding(WorkDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkDetailsActivity_ViewBinding(WorkDetailsActivity target, View source) {
    this.target = target;

    // The lookup is required: a missing view, or one that is not a ViewPager, throws an error that
    // names the field.
    target.vp_work_details = Utils.findRequiredViewAsType(source, R.id.vp_work_details, "field 'vp_work_details'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDetailsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_work_details = null;
  }
}
