/*
 * Connects a DemoFragment to its layout. The constructor looks up mrv_diction in source and stores
 * it in the fragment's field. unbind nulls both the target and that field, so a second unbind
 * throws IllegalStateException.
 */
package com.sk.maiqian.module.vocabulary.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class DemoFragment_ViewBinding implements Unbinder {
  private DemoFragment target;

  @UiThread
  public DemoFragment_ViewBinding(DemoFragment target, View source) {
    this.target = target;

    target.mrv_diction = Utils.findRequiredViewAsType(source, R.id.mrv_diction, "field 'mrv_diction'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_diction = null;
  }
}
