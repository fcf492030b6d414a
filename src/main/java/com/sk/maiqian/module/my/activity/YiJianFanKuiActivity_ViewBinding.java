/*
 * Wires YiJianFanKuiActivity's views by id from a root view. Five views are stored in the
 * activity's fields, and clicks on tv_fankui_type and tv_commit_fankui both go to onViewClick. Any
 * id missing from the root makes the lookup throw, so the layout must be in place first. unbind
 * clears the fields and both listeners, and works only once.
 */
package com.sk.maiqian.module.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.sk.maiqian.R;

public class YiJianFanKuiActivity_ViewBinding implements Unbinder {
  private YiJianFanKuiActivity target;

  private View tvFankuiTypeView;
  private View tvCommitFankuiView;

  @UiThread
  public YiJianFanKuiActivity_ViewBinding(YiJianFanKuiActivity target) {
    // With no root given, lookups search the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiJianFanKuiActivity_ViewBinding(final YiJianFanKuiActivity target, View source) {
    this.target = target;

    View view;
    target.et_fankui_content = Utils.findRequiredViewAsType(source, R.id.et_fankui_content, "field 'et_fankui_content'", MyEditText.class);
    target.rv_fankui_add_img = Utils.findRequiredViewAsType(source, R.id.rv_fankui_add_img, "field 'rv_fankui_add_img'", RecyclerView.class);
    // This view is both stored and clickable, so it is fetched untyped, then cast, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_fankui_type, "field 'tv_fankui_type' and method 'onViewClick'");
    target.tv_fankui_type = Utils.castView(view, R.id.tv_fankui_type, "field 'tv_fankui_type'", TextView.class);
    tvFankuiTypeView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_fankui_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_fankui_shuoming, "field 'tv_fankui_shuoming'", TextView.class);
    target.et_fankui_phone = Utils.findRequiredViewAsType(source, R.id.et_fankui_phone, "field 'et_fankui_phone'", EditText.class);
    // The commit view is only clickable, never stored in the activity, so only this binding's
    // field keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit_fankui, "method 'onViewClick'");
    tvCommitFankuiView = view;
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
    YiJianFanKuiActivity target = this.target;
    // Since target is nulled on the first call, a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_fankui_content = null;
    target.rv_fankui_add_img = null;
    target.tv_fankui_type = null;
    target.tv_fankui_shuoming = null;
    target.et_fankui_phone = null;

    tvFankuiTypeView.setOnClickListener(null);
    tvFankuiTypeView = null;
    tvCommitFankuiView.setOnClickListener(null);
    tvCommitFankuiView = null;
  }
}
