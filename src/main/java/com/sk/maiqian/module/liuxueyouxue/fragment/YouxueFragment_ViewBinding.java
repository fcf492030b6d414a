/*
 * Butter Knife binding for YouxueFragment: it fills ten of the fragment's view fields from the
 * inflated view. Four of them get debounced click listeners: the apply text, the country row, the
 * popularity row and the message image, and each one calls the fragment's onViewClick. Those four
 * views are also kept in this class's own fields so that unbind can detach their listeners.
 */
package com.sk.maiqian.module.liuxueyouxue.fragment;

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

public class YouxueFragment_ViewBinding implements Unbinder {
  private YouxueFragment target;

  /**
   * These fields are set only for the four views that have listeners. They let unbind reach the
   * views after the target's fields are null.
   */
  private View tvYouxueShenqingView;
  private View llYouxueGuojiaView;
  private View llYouxueRenqiView;
  private View ivYouxueLiuyanView;

  @UiThread
  public YouxueFragment_ViewBinding(final YouxueFragment target, View source) {
    this.target = target;

    target.rv_youxue = Utils.findRequiredViewAsType(source, R.id.rv_youxue, "field 'rv_youxue'", MyRecyclerView.class);
    // The view is fetched untyped so the same reference can be cast, stored and given a listener.
    // castView checks that it is a MyTextView.
    View view = Utils.findRequiredView(source, R.id.tv_youxue_shenqing, "field 'tv_youxue_shenqing' and method 'onViewClick'");
    target.tv_youxue_shenqing = Utils.castView(view, R.id.tv_youxue_shenqing, "field 'tv_youxue_shenqing'", MyTextView.class);
    tvYouxueShenqingView = view;
    // DebouncingOnClickListener merges rapid repeated taps into one call, so onViewClick must tell
    // the four sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_youxue_search = Utils.findRequiredViewAsType(source, R.id.et_youxue_search, "field 'et_youxue_search'", MyEditText.class);
    target.ll_youxue_search = Utils.findRequiredViewAsType(source, R.id.ll_youxue_search, "field 'll_youxue_search'", LinearLayout.class);
    // The row layout is what gets clicks. The tv_youxue_guojia text inside it is bound below with
    // no listener, and the same holds for the popularity row.
    view = Utils.findRequiredView(source, R.id.ll_youxue_guojia, "field 'll_youxue_guojia' and method 'onViewClick'");
    target.ll_youxue_guojia = Utils.castView(view, R.id.ll_youxue_guojia, "field 'll_youxue_guojia'", LinearLayout.class);
    llYouxueGuojiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_youxue_renqi, "field 'll_youxue_renqi' and method 'onViewClick'");
    target.ll_youxue_renqi = Utils.castView(view, R.id.ll_youxue_renqi, "field 'll_youxue_renqi'", LinearLayout.class);
    llYouxueRenqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_youxue_liuyan, "field 'iv_youxue_liuyan' and method 'onViewClick'");
    target.iv_youxue_liuyan = Utils.castView(view, R.id.iv_youxue_liuyan, "field 'iv_youxue_liuyan'", ImageView.class);
    ivYouxueLiuyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These three views are found only as fields, with no click handling.
    target.iv_youxue = Utils.findRequiredViewAsType(source, R.id.iv_youxue, "field 'iv_youxue'", ImageView.class);
    target.tv_youxue_guojia = Utils.findRequiredViewAsType(source, R.id.tv_youxue_guojia, "field 'tv_youxue_guojia'", TextView.class);
    target.tv_youxue_renqi = Utils.findRequiredViewAsType(source, R.id.tv_youxue_renqi, "field 'tv_youxue_renqi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouxueFragment target = this.target;
    // A second unbind throws. target is cleared first so the release happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_youxue = null;
    target.tv_youxue_shenqing = null;
    target.et_youxue_search = null;
    target.ll_youxue_search = null;
    target.ll_youxue_guojia = null;
    target.ll_youxue_renqi = null;
    target.iv_youxue_liuyan = null;
    target.iv_youxue = null;
    target.tv_youxue_guojia = null;
    target.tv_youxue_renqi = null;

    // Listeners are removed through the saved references, since the target's fields were already
    // set to null above.
    tvYouxueShenqingView.setOnClickListener(null);
    tvYouxueShenqingView = null;
    llYouxueGuojiaView.setOnClickListener(null);
    llYouxueGuojiaView = null;
    llYouxueRenqiView.setOnClickListener(null);
    llYouxueRenqiView = null;
    ivYouxueLiuyanView.setOnClickListener(null);
    ivYouxueLiuyanView = null;
  }
}
