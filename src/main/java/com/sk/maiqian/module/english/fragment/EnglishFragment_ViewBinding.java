/*
 * Binds EnglishFragment's recycler field to its view and clears it again. The constructor looks up
 * mrv_english in the given root view as a MyRecyclerView. unbind nulls that field and the stored
 * target, so a second unbind throws.
 */
package com.sk.maiqian.module.english.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class EnglishFragment_ViewBinding implements Unbinder {
  private EnglishFragment target;

  @UiThread
  public EnglishFragment_ViewBinding(EnglishFragment target, View source) {
    this.target = target;

    target.mrv_english = Utils.findRequiredViewAsType(source, R.id.mrv_english, "field 'mrv_english'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_english = null;
  }
}
