/*
 * Binds the views of a TiJiaoOrderActivity layout to the activity's fields and routes pay-button
 * clicks to its onViewClick, then clears all of it in unbind. The constructor looks up each
 * required view by id under a root view, and the one-argument form uses the window's decor view as
 * that root. The pay view is also kept in a separate field so unbind can detach its listener.
 * unbind may run only once, and a second call throws.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.github.customview.MyTextView;
import com.sk.maiqian.R;

public class TiJiaoOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null here means the bindings are already gone.
   */
  private TiJiaoOrderActivity target;

  /**
   * Holds the pay view apart from target, because target's field is nulled before the listener is
   * removed.
   */
  private View tvOrderPayView;

  @UiThread
  public TiJiaoOrderActivity_ViewBinding(TiJiaoOrderActivity target) {
    // Searches the whole window, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiJiaoOrderActivity_ViewBinding(final TiJiaoOrderActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type, and the quoted text names the
    // field in that error.
    target.iv_order_img = Utils.findRequiredViewAsType(source, R.id.iv_order_img, "field 'iv_order_img'", ImageView.class);
    target.tv_order_title = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tv_order_title'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_order_old_price = Utils.findRequiredViewAsType(source, R.id.tv_order_old_price, "field 'tv_order_old_price'", TextView.class);
    target.tv_order_flag = Utils.findRequiredViewAsType(source, R.id.tv_order_flag, "field 'tv_order_flag'", TextView.class);
    target.tv_order_banji = Utils.findRequiredViewAsType(source, R.id.tv_order_banji, "field 'tv_order_banji'", TextView.class);
    target.iv_order_jian = Utils.findRequiredViewAsType(source, R.id.iv_order_jian, "field 'iv_order_jian'", ImageView.class);
    target.et_order_num = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'et_order_num'", MyEditText.class);
    target.iv_order_jia = Utils.findRequiredViewAsType(source, R.id.iv_order_jia, "field 'iv_order_jia'", ImageView.class);
    target.tv_order_total = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tv_order_total'", TextView.class);
    target.et_order_phone = Utils.findRequiredViewAsType(source, R.id.et_order_phone, "field 'et_order_phone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_order_pay, "field 'tv_order_pay' and method 'onViewClick'");
    target.tv_order_pay = Utils.castView(view, R.id.tv_order_pay, "field 'tv_order_pay'", MyTextView.class);
    tvOrderPayView = view;
    // Uses ButterKnife's debouncing listener to drop rapid repeat clicks, and passes the clicked
    // view to onViewClick.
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
    TiJiaoOrderActivity target = this.target;
    // Makes a second unbind fail fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_order_img = null;
    target.tv_order_title = null;
    target.tv_order_price = null;
    target.tv_order_old_price = null;
    target.tv_order_flag = null;
    target.tv_order_banji = null;
    target.iv_order_jian = null;
    target.et_order_num = null;
    target.iv_order_jia = null;
    target.tv_order_total = null;
    target.et_order_phone = null;
    target.tv_order_pay = null;

    // Removes the anonymous listener, which captured target, so the view no longer refers to the
    // activity.
    tvOrderPayView.setOnClickListener(null);
    tvOrderPayView = null;
  }
}
