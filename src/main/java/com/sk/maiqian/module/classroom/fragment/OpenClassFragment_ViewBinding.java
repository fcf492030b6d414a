/*
 * Binds OpenClassFragment's mrv_open_class field: the constructor finds R.id.mrv_open_class in the
 * source view as a MyRecyclerView and stores it on the target, and unbind clears both that field
 * and the kept target.
 */
package com.sk.maiqian.module.classroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class OpenClassFragment_ViewBinding implements Unbinder {
  private OpenClassFragment target;

  @UiThread
  public OpenClassFragment_ViewBinding(OpenClassFragment target, View source) {
    this.target = target;

    // Butter Knife throws here if the view is missing or of another type, naming the field from
    // the given description.
    target.mrv_open_class = Utils.findRequiredViewAsType(source, R.id.mrv_open_class, "field 'mrv_open_class'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenClassFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_open_class = null;
  }
}
