/*
 * Binds EditPhoneActivity's tv_editphone_pwd, phone and code edit fields plus two text views.
 * Clicks on tv_editphone_getmsg and tv_editphone_save go to the activity's single onViewClick,
 * which must tell them apart by the view it receives. Both clickable views are kept here so unbind
 * can remove their listeners after clearing the five fields.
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
import com.github.customview.MyTextView;
import com.sk.maiqian.R;

public class EditPhoneActivity_ViewBinding implements Unbinder {
  private EditPhoneActivity target;

  private View getmsgClickView;

  private View saveClickView;

  @UiThread
  public EditPhoneActivity_ViewBinding(EditPhoneActivity target) {
    // Searches from the decor view, so the content view has to be set first. A missing id makes
    // the lookup throw IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPhoneActivity_ViewBinding(final EditPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.et_editphone_pwd = Utils.findRequiredViewAsType(source, R.id.et_editphone_pwd, "field 'et_editphone_pwd'", MyEditText.class);
    target.et_editphone_phone = Utils.findRequiredViewAsType(source, R.id.et_editphone_phone, "field 'et_editphone_phone'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_editphone_getmsg, "field 'tv_editphone_getmsg' and method 'onViewClick'");
    target.tv_editphone_getmsg = Utils.castView(view, R.id.tv_editphone_getmsg, "field 'tv_editphone_getmsg'", TextView.class);
    getmsgClickView = view;
    // The listener captures the final target, so the activity stays reachable from this view until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_editphone_code = Utils.findRequiredViewAsType(source, R.id.et_editphone_code, "field 'et_editphone_code'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_editphone_save, "field 'tv_editphone_save' and method 'onViewClick'");
    target.tv_editphone_save = Utils.castView(view, R.id.tv_editphone_save, "field 'tv_editphone_save'", MyTextView.class);
    saveClickView = view;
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
    EditPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_editphone_pwd = null;
    target.et_editphone_phone = null;
    target.tv_editphone_getmsg = null;
    target.et_editphone_code = null;
    target.tv_editphone_save = null;

    // Each clickable view is detached and then dropped, undoing the two listeners set in the
    // constructor.
    getmsgClickView.setOnClickListener(null);
    getmsgClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
