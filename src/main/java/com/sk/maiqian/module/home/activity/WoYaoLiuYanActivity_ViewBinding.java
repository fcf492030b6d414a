/*
 * Binds four text inputs and the tv_commit_liuyan view of WoYaoLiuYanActivity, and routes taps on
 * tv_commit_liuyan to the activity's onViewClick. Views come from the source view, by default the
 * window's decor view, and each lookup throws if the id is absent or the view has another type.
 * unbind nulls the four fields, detaches the click listener and may run only once.
 */
package com.sk.maiqian.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.sk.maiqian.R;

public class WoYaoLiuYanActivity_ViewBinding implements Unbinder {
  private WoYaoLiuYanActivity target;

  /**
   * Kept so unbind can remove the listener it set; that listener captures the activity, so leaving
   * it attached would keep a reference to it.
   */
  private View tv_commit_liuyan;

  @UiThread
  public WoYaoLiuYanActivity_ViewBinding(WoYaoLiuYanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WoYaoLiuYanActivity_ViewBinding(final WoYaoLiuYanActivity target, View source) {
    this.target = target;

    target.et_liuyan_name = Utils.findRequiredViewAsType(source, R.id.et_liuyan_name, "field 'et_liuyan_name'", MyEditText.class);
    target.et_liuyan_phone = Utils.findRequiredViewAsType(source, R.id.et_liuyan_phone, "field 'et_liuyan_phone'", MyEditText.class);
    target.et_liuyan_email = Utils.findRequiredViewAsType(source, R.id.et_liuyan_email, "field 'et_liuyan_email'", MyEditText.class);
    target.et_liuyan_content = Utils.findRequiredViewAsType(source, R.id.et_liuyan_content, "field 'et_liuyan_content'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit_liuyan, "method 'onViewClick'");
    tv_commit_liuyan = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClick once.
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
    WoYaoLiuYanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_liuyan_name = null;
    target.et_liuyan_phone = null;
    target.et_liuyan_email = null;
    target.et_liuyan_content = null;

    tv_commit_liuyan.setOnClickListener(null);
    tv_commit_liuyan = null;
  }
}
