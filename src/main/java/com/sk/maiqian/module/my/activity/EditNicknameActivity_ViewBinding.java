/*
 * Binds EditNicknameActivity's name edit field and save text view. Save clicks go to its
 * onViewClick through a debouncing listener that suppresses rapid repeat taps.
 */
package com.sk.maiqian.module.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.github.customview.MyTextView;
import com.sk.maiqian.R;

public class EditNicknameActivity_ViewBinding implements Unbinder {
  private EditNicknameActivity target;

  private View saveClickView;

  @UiThread
  public EditNicknameActivity_ViewBinding(EditNicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNicknameActivity_ViewBinding(final EditNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.et_editnickname_name = Utils.findRequiredViewAsType(source, R.id.et_editnickname_name, "field 'et_editnickname_name'", MyEditText.class);
    // The save view is fetched once and cast to MyTextView. A view with this id but of another
    // type makes castView throw here instead of failing later.
    view = Utils.findRequiredView(source, R.id.tv_editnickname_save, "field 'tv_editnickname_save' and method 'onViewClick'");
    target.tv_editnickname_save = Utils.castView(view, R.id.tv_editnickname_save, "field 'tv_editnickname_save'", MyTextView.class);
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
    EditNicknameActivity target = this.target;
    // A second unbind throws here. The target is nulled before the fields are cleared, so this
    // check catches every repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_editnickname_name = null;
    target.tv_editnickname_save = null;

    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
