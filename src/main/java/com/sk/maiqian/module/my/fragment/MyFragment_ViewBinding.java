/*
 * Looks up the views of a MyFragment layout and wires their clicks when a MyFragment_ViewBinding
 * is built from the fragment and its root view. Four views go into fields on the fragment.
 * Fourteen rows get a click listener that forwards to the fragment's onViewClick. Only
 * ll_my_setting is both stored and clickable. unbind reverses all of it once, so the constructor
 * must run before unbind, and unbind must not run twice.
 */
package com.sk.maiqian.module.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null from construction until unbind, which uses null to reject
   * a second call.
   */
  private MyFragment target;

  /**
   * Each clickable row is kept here, even those the fragment never stores, so unbind can still
   * reach it to detach its listener.
   */
  private View llMySettingView;
  private View llMyView;
  private View llMyQianzhengOrderView;
  private View llMyYingyuOrderView;
  private View llMyLiuxueView;
  private View llMyYouxueView;
  private View llMyJifenView;
  private View llMyBankView;
  private View llMyAddressView;
  private View llMyCollectionView;
  private View llMyMessageView;
  private View llMyFenxiaoView;
  private View llMyMakeAnAppointmentView;
  private View llMyClassView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable row before it is copied into its own field.
    View view;
    target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
    // The description mentions both the field and the method because this one view serves both
    // roles; the cast below reuses the same lookup.
    view = Utils.findRequiredView(source, R.id.ll_my_setting, "field 'll_my_setting' and method 'onViewClick'");
    target.ll_my_setting = Utils.castView(view, R.id.ll_my_setting, "field 'll_my_setting'", LinearLayout.class);
    llMySettingView = view;
    // The library's debouncing listener drops a rapid second click while the first is still being
    // handled, so onViewClick is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every row forwards the clicked view itself, so onViewClick gets that view and has to
        // tell the fourteen rows apart by it.
        target.onViewClick(v);
      }
    });
    target.tv_my_phone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tv_my_phone'", TextView.class);
    target.civ_my = Utils.findRequiredViewAsType(source, R.id.civ_my, "field 'civ_my'", CircleImageView.class);
    // Only a listener is needed here, so the view is kept just in llMyView and never assigned to
    // the fragment.
    view = Utils.findRequiredView(source, R.id.ll_my, "method 'onViewClick'");
    llMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_qianzheng_order, "method 'onViewClick'");
    llMyQianzhengOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_yingyu_order, "method 'onViewClick'");
    llMyYingyuOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_liuxue, "method 'onViewClick'");
    llMyLiuxueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_youxue, "method 'onViewClick'");
    llMyYouxueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_jifen, "method 'onViewClick'");
    llMyJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_bank, "method 'onViewClick'");
    llMyBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_address, "method 'onViewClick'");
    llMyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_collection, "method 'onViewClick'");
    llMyCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_message, "method 'onViewClick'");
    llMyMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_fenxiao, "method 'onViewClick'");
    llMyFenxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_make_an_appointment, "method 'onViewClick'");
    llMyMakeAnAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_class, "method 'onViewClick'");
    llMyClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Reads the target into a local and checks it before clearing, so a repeated unbind fails at
    // once instead of hitting null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to views of a layout that is being torn down, so they can be
    // collected.
    target.tv_my_name = null;
    target.ll_my_setting = null;
    target.tv_my_phone = null;
    target.civ_my = null;

    // Each listener captures target, so clearing it breaks the path from a live view back to the
    // fragment. The field is nulled only afterward, since the call needs the reference.
    llMySettingView.setOnClickListener(null);
    llMySettingView = null;
    llMyView.setOnClickListener(null);
    llMyView = null;
    llMyQianzhengOrderView.setOnClickListener(null);
    llMyQianzhengOrderView = null;
    llMyYingyuOrderView.setOnClickListener(null);
    llMyYingyuOrderView = null;
    llMyLiuxueView.setOnClickListener(null);
    llMyLiuxueView = null;
    llMyYouxueView.setOnClickListener(null);
    llMyYouxueView = null;
    llMyJifenView.setOnClickListener(null);
    llMyJifenView = null;
    llMyBankView.setOnClickListener(null);
    llMyBankView = null;
    llMyAddressView.setOnClickListener(null);
    llMyAddressView = null;
    llMyCollectionView.setOnClickListener(null);
    llMyCollectionView = null;
    llMyMessageView.setOnClickListener(null);
    llMyMessageView = null;
    llMyFenxiaoView.setOnClickListener(null);
    llMyFenxiaoView = null;
    llMyMakeAnAppointmentView.setOnClickListener(null);
    llMyMakeAnAppointmentView = null;
    // Last row handled. Every listener set in the constructor has now been removed, matching it
    // one for one.
    llMyClassView.setOnClickListener(null);
    llMyClassView = null;
  }
}
