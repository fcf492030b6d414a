/*
 * Looks up the views of a LiuXueActivity layout by id, stores them in the activity's fields,
 * routes clicks on six of them to the activity, and undoes all of this on unbind. The constructor
 * does every lookup at once against a root view, so the activity's content must already be in
 * place. Unbind clears the activity's fields and detaches the listeners, and may run only once.
 * One click view forwards to onViewClick and the other five to onClick, so those handlers must
 * tell the views apart by the View they receive.
 */
package com.sk.maiqian.module.liuxue.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.github.customview.MyTextView;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class LiuXueActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the already-cleared marker.
   */
  private LiuXueActivity target;

  /**
   * Each click view is kept only so unbind can remove its listener, because the anonymous listener
   * holds the activity.
   */
  private View liuyanClick;
  private View shenqingClick;
  private View guojiaClick;
  private View xuexiaoClick;
  private View zhuanyeClick;
  private View paimingClick;

  @UiThread
  public LiuXueActivity_ViewBinding(LiuXueActivity target) {
    // Searches from the window's decor view, so any id in the activity's window can be found;
    // calling this before the content view is set makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiuXueActivity_ViewBinding(final LiuXueActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from source or the view is not of the given
    // class, so a layout change that drops or retypes a view fails here at bind time instead of
    // leaving a null field.
    target.rv_liuxue = Utils.findRequiredViewAsType(source, R.id.rv_liuxue, "field 'rv_liuxue'", MyRecyclerView.class);
    target.iv_liuxue = Utils.findRequiredViewAsType(source, R.id.iv_liuxue, "field 'iv_liuxue'", ImageView.class);
    View view;
    // The view is found once as a plain View, cast for the field, and kept as the same object for
    // the listener, so the field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_liuexue_liuyan, "field 'iv_liuexue_liuyan' and method 'onViewClick'");
    target.iv_liuexue_liuyan = Utils.castView(view, R.id.iv_liuexue_liuyan, "field 'iv_liuexue_liuyan'", ImageView.class);
    liuyanClick = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs on the
    // main thread, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_liuxue_shenqing, "field 'tv_liuxue_shenqing' and method 'onClick'");
    target.tv_liuxue_shenqing = Utils.castView(view, R.id.tv_liuxue_shenqing, "field 'tv_liuxue_shenqing'", MyTextView.class);
    shenqingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search field and its container are bound without any listener here.
    target.et_liuxue_search = Utils.findRequiredViewAsType(source, R.id.et_liuxue_search, "field 'et_liuxue_search'", MyEditText.class);
    target.ll_liuxue_search = Utils.findRequiredViewAsType(source, R.id.ll_liuxue_search, "field 'll_liuxue_search'", LinearLayout.class);
    target.tv_liuxue_guojia = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_guojia, "field 'tv_liuxue_guojia'", TextView.class);
    // Only the ll_ row gets a listener; tv_liuxue_guojia on the line above is a plain field, so a
    // tap here reaches onClick with ll_liuxue_guojia as its argument.
    view = Utils.findRequiredView(source, R.id.ll_liuxue_guojia, "field 'll_liuxue_guojia' and method 'onClick'");
    target.ll_liuxue_guojia = Utils.castView(view, R.id.ll_liuxue_guojia, "field 'll_liuxue_guojia'", LinearLayout.class);
    guojiaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_liuxue_xuexiao = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_xuexiao, "field 'tv_liuxue_xuexiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_liuxue_xuexiao, "field 'll_liuxue_xuexiao' and method 'onClick'");
    target.ll_liuxue_xuexiao = Utils.castView(view, R.id.ll_liuxue_xuexiao, "field 'll_liuxue_xuexiao'", LinearLayout.class);
    xuexiaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_liuxue_zhuanye = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_zhuanye, "field 'tv_liuxue_zhuanye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_liuxue_zhuanye, "field 'll_liuxue_zhuanye' and method 'onClick'");
    target.ll_liuxue_zhuanye = Utils.castView(view, R.id.ll_liuxue_zhuanye, "field 'll_liuxue_zhuanye'", LinearLayout.class);
    zhuanyeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_liuxue_paiming = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_paiming, "field 'tv_liuxue_paiming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_liuxue_paiming, "field 'll_liuxue_paiming' and method 'onClick'");
    target.ll_liuxue_paiming = Utils.castView(view, R.id.ll_liuxue_paiming, "field 'll_liuxue_paiming'", LinearLayout.class);
    paimingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiuXueActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so even if a later step fails this binding stays
    // marked as used.
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree.
    target.rv_liuxue = null;
    target.iv_liuxue = null;
    target.iv_liuexue_liuyan = null;
    target.tv_liuxue_shenqing = null;
    target.et_liuxue_search = null;
    target.ll_liuxue_search = null;
    target.tv_liuxue_guojia = null;
    target.ll_liuxue_guojia = null;
    target.tv_liuxue_xuexiao = null;
    target.ll_liuxue_xuexiao = null;
    target.tv_liuxue_zhuanye = null;
    target.ll_liuxue_zhuanye = null;
    target.tv_liuxue_paiming = null;
    target.ll_liuxue_paiming = null;

    // Removing each listener breaks the path from the view back to the activity captured by the
    // listener; the field is then nulled so this binding holds no views either.
    liuyanClick.setOnClickListener(null);
    liuyanClick = null;
    shenqingClick.setOnClickListener(null);
    shenqingClick = null;
    guojiaClick.setOnClickListener(null);
    guojiaClick = null;
    xuexiaoClick.setOnClickListener(null);
    xuexiaoClick = null;
    zhuanyeClick.setOnClickListener(null);
    zhuanyeClick = null;
    paimingClick.setOnClickListener(null);
    paimingClick = null;
  }
}
