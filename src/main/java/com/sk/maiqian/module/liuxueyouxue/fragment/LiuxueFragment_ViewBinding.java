/*
 * Butter Knife binding for LiuxueFragment: it fills fourteen of the fragment's view fields from
 * the inflated view. Six of those views also get debounced click listeners. iv_liuexue_liuyan goes
 * to onViewClick and the other five go to onClick. The views that have listeners are also kept in
 * this class's own fields. That way unbind can detach the listeners after it has set the
 * fragment's fields to null.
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

public class LiuxueFragment_ViewBinding implements Unbinder {
  private LiuxueFragment target;

  /**
   * These fields are set only for the views that have listeners. unbind uses them, because by then
   * the matching fields on the target are already null.
   */
  private View ivLiuexueLiuyanView;
  private View tvLiuxueShenqingView;
  private View llLiuxueGuojiaView;
  private View llLiuxueXuexiaoView;
  private View llLiuxueZhuanyeView;
  private View llLiuxuePaimingView;

  @UiThread
  public LiuxueFragment_ViewBinding(final LiuxueFragment target, View source) {
    this.target = target;

    target.rv_liuxue = Utils.findRequiredViewAsType(source, R.id.rv_liuxue, "field 'rv_liuxue'", MyRecyclerView.class);
    target.iv_liuxue = Utils.findRequiredViewAsType(source, R.id.iv_liuxue, "field 'iv_liuxue'", ImageView.class);
    // The view is looked up untyped first so that this one reference can be stored, cast and given
    // a listener. castView then checks that it is an ImageView.
    View view = Utils.findRequiredView(source, R.id.iv_liuexue_liuyan, "field 'iv_liuexue_liuyan' and method 'onViewClick'");
    target.iv_liuexue_liuyan = Utils.castView(view, R.id.iv_liuexue_liuyan, "field 'iv_liuexue_liuyan'", ImageView.class);
    ivLiuexueLiuyanView = view;
    // DebouncingOnClickListener merges rapid repeated taps so that the handler runs once for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the only view here that goes to onViewClick, so the fragment must have both
        // onViewClick and onClick.
        target.onViewClick(p0);
      }
    });
    // The local view variable is reused for each view that gets a listener, so each one must be
    // stored in its own field before the next lookup.
    view = Utils.findRequiredView(source, R.id.tv_liuxue_shenqing, "field 'tv_liuxue_shenqing' and method 'onClick'");
    target.tv_liuxue_shenqing = Utils.castView(view, R.id.tv_liuxue_shenqing, "field 'tv_liuxue_shenqing'", MyTextView.class);
    tvLiuxueShenqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_liuxue_search = Utils.findRequiredViewAsType(source, R.id.et_liuxue_search, "field 'et_liuxue_search'", MyEditText.class);
    target.ll_liuxue_search = Utils.findRequiredViewAsType(source, R.id.ll_liuxue_search, "field 'll_liuxue_search'", LinearLayout.class);
    // Only the enclosing row at ll_liuxue_guojia is clickable; this text view gets no listener.
    // The school, major and ranking rows below follow the same pattern.
    target.tv_liuxue_guojia = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_guojia, "field 'tv_liuxue_guojia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_liuxue_guojia, "field 'll_liuxue_guojia' and method 'onClick'");
    target.ll_liuxue_guojia = Utils.castView(view, R.id.ll_liuxue_guojia, "field 'll_liuxue_guojia'", LinearLayout.class);
    llLiuxueGuojiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_liuxue_xuexiao = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_xuexiao, "field 'tv_liuxue_xuexiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_liuxue_xuexiao, "field 'll_liuxue_xuexiao' and method 'onClick'");
    target.ll_liuxue_xuexiao = Utils.castView(view, R.id.ll_liuxue_xuexiao, "field 'll_liuxue_xuexiao'", LinearLayout.class);
    llLiuxueXuexiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_liuxue_zhuanye = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_zhuanye, "field 'tv_liuxue_zhuanye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_liuxue_zhuanye, "field 'll_liuxue_zhuanye' and method 'onClick'");
    target.ll_liuxue_zhuanye = Utils.castView(view, R.id.ll_liuxue_zhuanye, "field 'll_liuxue_zhuanye'", LinearLayout.class);
    llLiuxueZhuanyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_liuxue_paiming = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_paiming, "field 'tv_liuxue_paiming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_liuxue_paiming, "field 'll_liuxue_paiming' and method 'onClick'");
    target.ll_liuxue_paiming = Utils.castView(view, R.id.ll_liuxue_paiming, "field 'll_liuxue_paiming'", LinearLayout.class);
    llLiuxuePaimingView = view;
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
    LiuxueFragment target = this.target;
    // A second unbind throws. Clearing target first means the fields and listeners are released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Setting the listeners to null drops the anonymous listeners that hold the fragment, so the
    // views no longer keep it reachable.
    ivLiuexueLiuyanView.setOnClickListener(null);
    ivLiuexueLiuyanView = null;
    tvLiuxueShenqingView.setOnClickListener(null);
    tvLiuxueShenqingView = null;
    llLiuxueGuojiaView.setOnClickListener(null);
    llLiuxueGuojiaView = null;
    llLiuxueXuexiaoView.setOnClickListener(null);
    llLiuxueXuexiaoView = null;
    llLiuxueZhuanyeView.setOnClickListener(null);
    llLiuxueZhuanyeView = null;
    llLiuxuePaimingView.setOnClickListener(null);
    llLiuxuePaimingView = null;
  }
}
