/*
 * Connects OrderTypeFragment to its layout. It stores the title text, the two order tab views and
 * the frame container in the fragment's fields. The two tabs get debounced listeners that both
 * call onViewClick with the tapped view. Those two tab views are kept here so unbind can remove
 * their listeners after clearing the fragment's fields; unbind works once and throws if called
 * again.
 */
package com.sk.maiqian.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyTextView;
import com.sk.maiqian.R;

public class OrderTypeFragment_ViewBinding implements Unbinder {
  private OrderTypeFragment target;

  private View qianzhengClickView;
  private View peixunClickView;

  @UiThread
  public OrderTypeFragment_ViewBinding(final OrderTypeFragment target, View source) {
    this.target = target;

    View view;
    // app_title and fl_order are only stored and get no listener.
    target.app_title = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'app_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_qianzheng, "field 'tv_order_qianzheng' and method 'onViewClick'");
    // Both tabs are cast to MyTextView, so a different class under these ids throws here.
    target.tv_order_qianzheng = Utils.castView(view, R.id.tv_order_qianzheng, "field 'tv_order_qianzheng'", MyTextView.class);
    qianzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tabs forward here, so the fragment tells them apart by the view passed in.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_peixun, "field 'tv_order_peixun' and method 'onViewClick'");
    target.tv_order_peixun = Utils.castView(view, R.id.tv_order_peixun, "field 'tv_order_peixun'", MyTextView.class);
    peixunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.fl_order = Utils.findRequiredViewAsType(source, R.id.fl_order, "field 'fl_order'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.app_title = null;
    target.tv_order_qianzheng = null;
    target.tv_order_peixun = null;
    target.fl_order = null;

    // Detaching ends the views' references to target held through the anonymous listeners.
    qianzhengClickView.setOnClickListener(null);
    qianzhengClickView = null;
    peixunClickView.setOnClickListener(null);
    peixunClickView = null;
  }
}
