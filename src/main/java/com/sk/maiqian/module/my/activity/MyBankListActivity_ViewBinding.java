/*
 * Wires the views of MyBankListActivity's layout into its fields and routes clicks on the add-bank
 * row to its onViewClick, then undoes all of that in unbind. The constructors look up each view by
 * id under a root view and fail at once if one is absent. They keep the clicked view so unbind can
 * detach its listener, and unbind may run only once per binding.
 */
package com.sk.maiqian.module.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyLinearLayout;
import com.sk.maiqian.R;

public class MyBankListActivity_ViewBinding implements Unbinder {
  private MyBankListActivity target;

  private View view7f0801c2;

  @UiThread
  public MyBankListActivity_ViewBinding(MyBankListActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankListActivity_ViewBinding(final MyBankListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_mybank = Utils.findRequiredViewAsType(source, R.id.rv_mybank, "field 'rv_mybank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_bank, "field 'll_add_bank' and method 'onViewClick'");
    target.ll_add_bank = Utils.castView(view, R.id.ll_add_bank, "field 'll_add_bank'", MyLinearLayout.class);
    view7f0801c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_mybank = null;
    target.ll_add_bank = null;

    view7f0801c2.setOnClickListener(null);
    view7f0801c2 = null;
  }
}
