/*
 * Binds the order-form activity's views and routes six click targets to its onViewClick. Plain
 * fields are looked up in the layout and assigned to the target. Each clickable view also gets a
 * debouncing listener and is kept in a private field, so unbind can detach that listener later.
 * unbind nulls every bound field on the activity, then clears all six listeners, leaving no view
 * references behind.
 */
package com.sk.maiqian.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.github.customview.MyRadioButton;
import com.github.customview.MyTextView;
import com.sk.maiqian.R;

/**
 * Provides unbinding from Activity views.
 */
public class DingDanTianXieActivity_ViewBinding implements Unbinder {
  private DingDanTianXieActivity target;

  /**
   * Each of these six fields keeps one view that received a click listener, so unbind can set that
   * listener back to null.
   */
  private View view2131298776;

  private View view2131298766;

  private View view2131298772;

  private View view2131298767;

  private View view2131298083;

  private View view2131298773;

  @UiThread
  public DingDanTianXieActivity_ViewBinding(DingDanTianXieActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingDanTianXieActivity_ViewBinding(final DingDanTianXieActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view; each is saved into its own field before the
    // next lookup overwrites it.
    View view;
    target.tv_qianzheng_order_title = Utils.findRequiredViewAsType(source, R.id.tv_qianzheng_order_title, "field 'tv_qianzheng_order_title'", TextView.class);
    // The lookup message names both the field and the method, so a missing view reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.tv_qianzheng_order_time, "field 'tv_qianzheng_order_time' and method 'onViewClick'");
    target.tv_qianzheng_order_time = Utils.castView(view, R.id.tv_qianzheng_order_time, "field 'tv_qianzheng_order_time'", TextView.class);
    view2131298776 = view;
    // The debouncing listener drops a click that arrives too soon after another, so a quick double
    // tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClick must tell the six targets apart by its id.
        target.onViewClick(p0);
      }
    });
    target.rv_qianzheng_order_people = Utils.findRequiredViewAsType(source, R.id.rv_qianzheng_order_people, "field 'rv_qianzheng_order_people'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_qianzheng_order_add, "field 'tv_qianzheng_order_add' and method 'onViewClick'");
    target.tv_qianzheng_order_add = Utils.castView(view, R.id.tv_qianzheng_order_add, "field 'tv_qianzheng_order_add'", MyTextView.class);
    view2131298766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_qianzheng_order_name = Utils.findRequiredViewAsType(source, R.id.et_qianzheng_order_name, "field 'et_qianzheng_order_name'", MyEditText.class);
    target.et_qianzheng_order_phone = Utils.findRequiredViewAsType(source, R.id.et_qianzheng_order_phone, "field 'et_qianzheng_order_phone'", MyEditText.class);
    target.et_qianzheng_order_email = Utils.findRequiredViewAsType(source, R.id.et_qianzheng_order_email, "field 'et_qianzheng_order_email'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_qianzheng_order_kuaidi, "field 'tv_qianzheng_order_kuaidi' and method 'onViewClick'");
    target.tv_qianzheng_order_kuaidi = Utils.castView(view, R.id.tv_qianzheng_order_kuaidi, "field 'tv_qianzheng_order_kuaidi'", TextView.class);
    view2131298772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qianzheng_order_address, "field 'tv_qianzheng_order_address' and method 'onViewClick'");
    target.tv_qianzheng_order_address = Utils.castView(view, R.id.tv_qianzheng_order_address, "field 'tv_qianzheng_order_address'", TextView.class);
    view2131298767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rb_qianzheng_order_wx = Utils.findRequiredViewAsType(source, R.id.rb_qianzheng_order_wx, "field 'rb_qianzheng_order_wx'", MyRadioButton.class);
    // Despite the rb_ prefix, this view is cast to TextView, so the layout view must be a TextView
    // or a subclass of it.
    target.rb_qianzheng_order_price = Utils.findRequiredViewAsType(source, R.id.rb_qianzheng_order_price, "field 'rb_qianzheng_order_price'", TextView.class);
    // This view and the pay button only get a listener; the activity has no field for them, so
    // they are reached only through onViewClick.
    view = Utils.findRequiredView(source, R.id.rb_qianzheng_order_xuzhi, "method 'onViewClick'");
    view2131298083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qianzheng_order_pay, "method 'onViewClick'");
    view2131298773 = view;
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
    DingDanTianXieActivity target = this.target;
    // Calling unbind a second time fails here, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_qianzheng_order_title = null;
    target.tv_qianzheng_order_time = null;
    target.rv_qianzheng_order_people = null;
    target.tv_qianzheng_order_add = null;
    target.et_qianzheng_order_name = null;
    target.et_qianzheng_order_phone = null;
    target.et_qianzheng_order_email = null;
    target.tv_qianzheng_order_kuaidi = null;
    target.tv_qianzheng_order_address = null;
    target.rb_qianzheng_order_wx = null;
    target.rb_qianzheng_order_price = null;

    // Removing the listeners stops the views from reaching the activity through them; each saved
    // view is then dropped.
    view2131298776.setOnClickListener(null);
    view2131298776 = null;
    view2131298766.setOnClickListener(null);
    view2131298766 = null;
    view2131298772.setOnClickListener(null);
    view2131298772 = null;
    view2131298767.setOnClickListener(null);
    view2131298767 = null;
    view2131298083.setOnClickListener(null);
    view2131298083 = null;
    view2131298773.setOnClickListener(null);
    view2131298773 = null;
  }
}
