/*
 * Finds mrv_test under the fragment's root view, checks that it is a MyRecyclerView and stores it
 * in the fragment. unbind nulls it and fails on a second call.
 */
package com.sk.maiqian.module.vocabulary.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

/**
 * Binds TestFragment's grid of tests.
 */
public class TestFragment_ViewBinding implements Unbinder {
  private TestFragment target;

  @UiThread
  public TestFragment_ViewBinding(final TestFragment target, View source) {
    this.target = target;

    target.mrv_test = Utils.findRequiredViewAsType(source, R.id.mrv_test, "field 'mrv_test'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestFragment target = this.target;
    // target is null after the first unbind, which this check detects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_test = null;
  }
}
