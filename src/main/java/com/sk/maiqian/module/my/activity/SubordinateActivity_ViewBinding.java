/*
 * Finds the rv_fenxiao list in SubordinateActivity's layout and stores it on the activity, and
 * unbind nulls it again and may be called only once. No click listeners are bound, so this binding
 * holds no views of its own.
 */
package com.sk.maiqian.module.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class SubordinateActivity_ViewBinding implements Unbinder {
  private SubordinateActivity target;

  @UiThread
  public SubordinateActivity_ViewBinding(SubordinateActivity target) {
    // Root is the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubordinateActivity_ViewBinding(SubordinateActivity target, View source) {
    this.target = target;

    target.rv_fenxiao = Utils.findRequiredViewAsType(source, R.id.rv_fenxiao, "field 'rv_fenxiao'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubordinateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_fenxiao = null;
  }
}
