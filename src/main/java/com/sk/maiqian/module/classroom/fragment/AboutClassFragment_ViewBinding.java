/*
 * Connects AboutClassFragment's recycler view to the inflated layout and releases it again. The
 * constructor requires the view with id mrv_about_class and fails with a message naming the field
 * if that view is missing or has the wrong type.
 */
package com.sk.maiqian.module.classroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class AboutClassFragment_ViewBinding implements Unbinder {
  private AboutClassFragment target;

  @UiThread
  public AboutClassFragment_ViewBinding(AboutClassFragment target, View source) {
    this.target = target;

    target.mrv_about_class = Utils.findRequiredViewAsType(source, R.id.mrv_about_class, "field 'mrv_about_class'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutClassFragment target = this.target;
    // Because the first unbind nulls target, a second call throws instead of clearing the field
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_about_class = null;
  }
}
