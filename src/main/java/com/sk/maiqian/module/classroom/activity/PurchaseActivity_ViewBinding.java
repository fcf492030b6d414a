/*
 * Finds PurchaseActivity's single MyRecyclerView by id, in the passed view or in the window's
 * decor view, and stores it on the activity; the first unbind clears it.
 */
package com.sk.maiqian.module.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

/**
 * Binds the package list of PurchaseActivity and clears it again on unbind.
 */
public class PurchaseActivity_ViewBinding implements Unbinder {
  private PurchaseActivity target;

  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target, View source) {
    this.target = target;

    // Throws when mrv_purchase is missing from source or is some other view type.
    target.mrv_purchase = Utils.findRequiredViewAsType(source, R.id.mrv_purchase, "field 'mrv_purchase'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_purchase = null;
  }
}
