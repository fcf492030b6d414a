/*
 * Binds JiFenMingXiFragment's single RecyclerView from the fragment's root view and nulls it again
 * on unbind. There is no window-based constructor, so the caller must pass the inflated root, and
 * unbind may be called only once.
 */
package com.sk.maiqian.module.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

public class JiFenMingXiFragment_ViewBinding implements Unbinder {
  private JiFenMingXiFragment target;

  @UiThread
  public JiFenMingXiFragment_ViewBinding(JiFenMingXiFragment target, View source) {
    this.target = target;

    target.rv_jifenmingxi = Utils.findRequiredViewAsType(source, R.id.rv_jifenmingxi, "field 'rv_jifenmingxi'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiFenMingXiFragment target = this.target;
    // A second unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_jifenmingxi = null;
  }
}
