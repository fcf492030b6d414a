/*
 * Binds the two password fields of ResetPWDActivity and sends clicks on the commit button to its
 * onViewClick, while unbind clears the fields and detaches that listener. Lookups are by id under
 * the given root and throw if a view is missing or of the wrong type.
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

public class ResetPWDActivity_ViewBinding implements Unbinder {
  private ResetPWDActivity target;

  private View view7f080175;

  @UiThread
  public ResetPWDActivity_ViewBinding(ResetPWDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPWDActivity_ViewBinding(final ResetPWDActivity target, View source) {
    this.target = target;

    View view;
    target.et_resetpwd_pwd = Utils.findRequiredViewAsType(source, R.id.et_resetpwd_pwd, "field 'et_resetpwd_pwd'", MyEditText.class);
    target.et_resetpwd_repwd = Utils.findRequiredViewAsType(source, R.id.et_resetpwd_repwd, "field 'et_resetpwd_repwd'", MyEditText.class);
    // The button is found only to attach the listener, so it has no field on the activity and is
    // kept here solely for unbind.
    view = Utils.findRequiredView(source, R.id.tv_resetpwd_commit, "method 'onViewClick'");
    view7f080175 = view;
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
    ResetPWDActivity target = this.target;
    // A second call to unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_resetpwd_pwd = null;
    target.et_resetpwd_repwd = null;

    view7f080175.setOnClickListener(null);
    view7f080175 = null;
  }
}
