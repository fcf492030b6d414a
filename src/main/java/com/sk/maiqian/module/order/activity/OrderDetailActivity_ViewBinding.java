/*
 * Binds the views and click handlers of OrderDetailActivity to a layout, and releases them later.
 * The constructor looks up each required view by its resource id, casts it to the field's type and
 * stores it on the activity. Three action texts (cancel, pay, complete) also get debounced click
 * listeners, and all three forward to the activity's onViewClick. This object keeps those three
 * views so that unbind can remove their listeners after it clears every view field on the
 * activity. Unbind may be called only once.
 */
package com.sk.maiqian.module.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyTextView;
import com.sk.maiqian.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so that unbind can remove the listener from the same view instance it was attached
   * to.
   */
  private View cancelClickView;
  private View payClickView;
  private View completeClickView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // This form searches the window's decor view, so the activity's content must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused holder for the three clickable views, since each one is cast into a field and also
    // given a listener.
    View view;
    target.iv_order_detail_status = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_status, "field 'iv_order_detail_status'", ImageView.class);
    target.tv_order_detail_status = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_status, "field 'tv_order_detail_status'", TextView.class);
    target.tv_order_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_name, "field 'tv_order_detail_name'", TextView.class);
    target.tv_order_detail_phone = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_phone, "field 'tv_order_detail_phone'", TextView.class);
    target.tv_order_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address, "field 'tv_order_detail_address'", TextView.class);
    target.iv_order_detail_img = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_img, "field 'iv_order_detail_img'", ImageView.class);
    target.tv_order_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_title, "field 'tv_order_detail_title'", TextView.class);
    target.tv_order_detail_peixun_price = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_peixun_price, "field 'tv_order_detail_peixun_price'", TextView.class);
    target.tv_order_detail_peixun_oldprice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_peixun_oldprice, "field 'tv_order_detail_peixun_oldprice'", TextView.class);
    target.tv_order_detail_peixun_flag = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_peixun_flag, "field 'tv_order_detail_peixun_flag'", TextView.class);
    target.tv_order_detail_price = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_price, "field 'tv_order_detail_price'", TextView.class);
    target.tv_order_detail_total = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_total, "field 'tv_order_detail_total'", TextView.class);
    target.tv_order_detail_orderno = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_orderno, "field 'tv_order_detail_orderno'", TextView.class);
    target.tv_order_detail_createtime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_createtime, "field 'tv_order_detail_createtime'", TextView.class);
    target.tv_order_detail_paytime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_paytime, "field 'tv_order_detail_paytime'", TextView.class);
    target.tv_order_detail_payway = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_payway, "field 'tv_order_detail_payway'", TextView.class);
    target.tv_order_detail_kuaidi = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_kuaidi, "field 'tv_order_detail_kuaidi'", TextView.class);
    // Found once with findRequiredView and then cast, so the same instance is stored in the field,
    // saved for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_order_detail_cancel, "field 'tv_order_detail_cancel' and method 'onViewClick'");
    target.tv_order_detail_cancel = Utils.castView(view, R.id.tv_order_detail_cancel, "field 'tv_order_detail_cancel'", MyTextView.class);
    cancelClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // re-enabled, so a quick double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons call the same method, so the activity must tell them apart by the view
        // it is passed.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_detail_pay, "field 'tv_order_detail_pay' and method 'onViewClick'");
    target.tv_order_detail_pay = Utils.castView(view, R.id.tv_order_detail_pay, "field 'tv_order_detail_pay'", MyTextView.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_detail_complete, "field 'tv_order_detail_complete' and method 'onViewClick'");
    target.tv_order_detail_complete = Utils.castView(view, R.id.tv_order_detail_complete, "field 'tv_order_detail_complete'", MyTextView.class);
    completeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ll_order_detail_addres = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_addres, "field 'll_order_detail_addres'", LinearLayout.class);
    target.ll_order_detail_kuaidu = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_kuaidu, "field 'll_order_detail_kuaidu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // The target is cleared before anything else, so a second call finds null and throws instead
    // of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the views and layout be collected even while the activity object is
    // still alive.
    target.iv_order_detail_status = null;
    target.tv_order_detail_status = null;
    target.tv_order_detail_name = null;
    target.tv_order_detail_phone = null;
    target.tv_order_detail_address = null;
    target.iv_order_detail_img = null;
    target.tv_order_detail_title = null;
    target.tv_order_detail_peixun_price = null;
    target.tv_order_detail_peixun_oldprice = null;
    target.tv_order_detail_peixun_flag = null;
    target.tv_order_detail_price = null;
    target.tv_order_detail_total = null;
    target.tv_order_detail_orderno = null;
    target.tv_order_detail_createtime = null;
    target.tv_order_detail_paytime = null;
    target.tv_order_detail_payway = null;
    target.tv_order_detail_kuaidi = null;
    target.tv_order_detail_cancel = null;
    target.tv_order_detail_pay = null;
    target.tv_order_detail_complete = null;
    target.ll_order_detail_addres = null;
    target.ll_order_detail_kuaidu = null;

    // The listeners are removed because each anonymous listener holds the activity, and leaving
    // them on the views would keep the activity reachable through them.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    completeClickView.setOnClickListener(null);
    completeClickView = null;
  }
}
