/*
 * Binds AddBankActivity's views by resource id to its fields and sends clicks on three views to
 * its onViewClick. The constructor assigns four edit fields and one text field. It keeps the three
 * clickable views here so unbind can later detach their listeners and clear every field.
 */
package com.sk.maiqian.module.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.sk.maiqian.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  private View bankNameClickView;

  private View saveClickView;

  private View usernameClickView;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    target.et_add_bank_name = Utils.findRequiredViewAsType(source, R.id.et_add_bank_name, "field 'et_add_bank_name'", MyEditText.class);
    target.et_add_bank_idcard = Utils.findRequiredViewAsType(source, R.id.et_add_bank_idcard, "field 'et_add_bank_idcard'", MyEditText.class);
    target.et_add_bank_bankcode = Utils.findRequiredViewAsType(source, R.id.et_add_bank_bankcode, "field 'et_add_bank_bankcode'", MyEditText.class);
    target.et_add_bank_zhihang = Utils.findRequiredViewAsType(source, R.id.et_add_bank_zhihang, "field 'et_add_bank_zhihang'", MyEditText.class);
    // The bank-name view is both a field and a click source. It is found once as a plain View,
    // then cast, and the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_add_bank_bankname, "field 'tv_add_bank_bankname' and method 'onViewClick'");
    target.tv_add_bank_bankname = Utils.castView(view, R.id.tv_add_bank_bankname, "field 'tv_add_bank_bankname'", TextView.class);
    bankNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The save and username views get only a listener, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_add_bank_save, "method 'onViewClick'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_bank_username, "method 'onViewClick'");
    usernameClickView = view;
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
    AddBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_add_bank_name = null;
    target.et_add_bank_idcard = null;
    target.et_add_bank_bankcode = null;
    target.et_add_bank_zhihang = null;
    target.tv_add_bank_bankname = null;

    // Each listener comes off before its reference is dropped, so the views keep no callback into
    // the unbound activity.
    bankNameClickView.setOnClickListener(null);
    bankNameClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    usernameClickView.setOnClickListener(null);
    usernameClickView = null;
  }
}
