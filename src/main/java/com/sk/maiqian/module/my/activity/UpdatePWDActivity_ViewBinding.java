/*
 * Binds the old, new and repeat password fields of UpdatePWDActivity and routes clicks on the
 * update button to its onViewClick. The constructor searches the view tree by id, so it must run
 * on the UI thread after the layout is set, and it throws if a required view is missing. unbind
 * reverses every step and throws if called twice.
 */
package com.sk.maiqian.module.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.sk.maiqian.R;

public class UpdatePWDActivity_ViewBinding implements Unbinder {
  private UpdatePWDActivity target;

  private View view7f080262;

  @UiThread
  public UpdatePWDActivity_ViewBinding(UpdatePWDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePWDActivity_ViewBinding(final UpdatePWDActivity target, View source) {
    this.target = target;

    View view;
    target.et_update_pwd_old = Utils.findRequiredViewAsType(source, R.id.et_update_pwd_old, "field 'et_update_pwd_old'", MyEditText.class);
    target.et_update_pwd_new = Utils.findRequiredViewAsType(source, R.id.et_update_pwd_new, "field 'et_update_pwd_new'", MyEditText.class);
    target.et_update_pwd_re = Utils.findRequiredViewAsType(source, R.id.et_update_pwd_re, "field 'et_update_pwd_re'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_update_pwd, "method 'onViewClick'");
    view7f080262 = view;
    // The debouncing listener ignores further clicks until a posted re-enable runs on the main
    // thread, so a quick double tap calls onViewClick once.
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
    UpdatePWDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_update_pwd_old = null;
    target.et_update_pwd_new = null;
    target.et_update_pwd_re = null;

    // Detaching the listener drops its captured reference to the activity.
    view7f080262.setOnClickListener(null);
    view7f080262 = null;
  }
}
