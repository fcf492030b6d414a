/*
 * Binds the detail screen's views for QianZhengDetailActivity and wires ten of them to one shared
 * click handler. The constructor assigns 29 view fields on the target from a root view and
 * installs a debouncing listener on each click target. It also keeps those ten views in private
 * fields so unbind can later clear every activity field, detach each listener and reject a second
 * call.
 */
package com.sk.maiqian.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyTextView;
import com.library.base.view.MyRecyclerView;
import com.library.base.view.richedit.RichEditor;
import com.sk.maiqian.R;

public class QianZhengDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; it doubles as the "already cleared" flag.
   */
  private QianZhengDetailActivity target;

  /**
   * Each field below holds one clicked view, so unbind can detach its listener; their declaration
   * order does not match the order in which they are bound.
   */
  private View view2131298743;

  private View view2131298753;

  private View view2131298752;

  private View view2131298749;

  private View view2131298750;

  private View view2131298751;

  private View view2131298764;

  private View view2131298748;

  private View view2131298742;

  private View view2131298763;

  @UiThread
  public QianZhengDetailActivity_ViewBinding(QianZhengDetailActivity target) {
    // Delegates with the window's decor view as root, which needs the content view set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QianZhengDetailActivity_ViewBinding(final QianZhengDetailActivity target, View source) {
    // target is stored before any lookup, so the state is consistent even if a later lookup throws
    // partway through.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the named class; the
    // quoted text only labels the error.
    target.tv_qianzheng_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_qianzheng_detail_title, "field 'tv_qianzheng_detail_title'", TextView.class);
    target.tv_qianzheng_detail_price = Utils.findRequiredViewAsType(source, R.id.tv_qianzheng_detail_price, "field 'tv_qianzheng_detail_price'", TextView.class);
    // Both a field and a click target, so the view is found once, then cast for the field and kept
    // for the listener.
    view = Utils.findRequiredView(source, R.id.tv_qianzheng_detail_mx, "field 'tv_qianzheng_detail_mx' and method 'onViewClick'");
    target.tv_qianzheng_detail_mx = Utils.castView(view, R.id.tv_qianzheng_detail_mx, "field 'tv_qianzheng_detail_mx'", MyTextView.class);
    // Stored so unbind can call setOnClickListener(null) on exactly this instance.
    view2131298748 = view;
    // Every listener here forwards the clicked view itself, so the single onViewClick receives all
    // ten and can tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Plain display fields with no listener; they are cleared in unbind but never detached.
    target.tv_qianzheng_detail_shichang = Utils.findRequiredViewAsType(source, R.id.tv_qianzheng_detail_shichang, "field 'tv_qianzheng_detail_shichang'", TextView.class);
    target.tv_qianzheng_detail_youxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_qianzheng_detail_youxiaoqi, "field 'tv_qianzheng_detail_youxiaoqi'", TextView.class);
    target.tv_qianzheng_detail_youxiaoqi_title = Utils.findRequiredViewAsType(source, R.id.tv_qianzheng_detail_youxiaoqi_title, "field 'tv_qianzheng_detail_youxiaoqi_title'", TextView.class);
    target.tv_qianzheng_detail_tian = Utils.findRequiredViewAsType(source, R.id.tv_qianzheng_detail_tian, "field 'tv_qianzheng_detail_tian'", TextView.class);
    target.tv_qianzheng_detail_tian_title = Utils.findRequiredViewAsType(source, R.id.tv_qianzheng_detail_tian_title, "field 'tv_qianzheng_detail_tian_title'", TextView.class);
    target.tv_qianzheng_detail_ci = Utils.findRequiredViewAsType(source, R.id.tv_qianzheng_detail_ci, "field 'tv_qianzheng_detail_ci'", TextView.class);
    target.tv_qianzheng_detail_ci_title = Utils.findRequiredViewAsType(source, R.id.tv_qianzheng_detail_ci_title, "field 'tv_qianzheng_detail_ci_title'", TextView.class);
    target.tv_qianzheng_detail_chuqianlv = Utils.findRequiredViewAsType(source, R.id.tv_qianzheng_detail_chuqianlv, "field 'tv_qianzheng_detail_chuqianlv'", TextView.class);
    target.tv_qianzheng_detail_service = Utils.findRequiredViewAsType(source, R.id.tv_qianzheng_detail_service, "field 'tv_qianzheng_detail_service'", TextView.class);
    target.tv_qianzheng_detail_shouli = Utils.findRequiredViewAsType(source, R.id.tv_qianzheng_detail_shouli, "field 'tv_qianzheng_detail_shouli'", TextView.class);
    // TabLayout from the design support library; only the field is bound, so any tab callbacks
    // must be set up elsewhere.
    target.tab_qianzheng_detail = Utils.findRequiredViewAsType(source, R.id.tab_qianzheng_detail, "field 'tab_qianzheng_detail'", TabLayout.class);
    // The five need views each follow the same pattern: find, cast to TextView, remember and
    // attach a listener.
    view = Utils.findRequiredView(source, R.id.tv_qianzheng_detail_need1, "field 'tv_qianzheng_detail_need1' and method 'onViewClick'");
    target.tv_qianzheng_detail_need1 = Utils.castView(view, R.id.tv_qianzheng_detail_need1, "field 'tv_qianzheng_detail_need1'", TextView.class);
    view2131298749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // need2 is kept in view2131298750; the field names do not follow the need number order, so
    // pair each field with its lookup here.
    view = Utils.findRequiredView(source, R.id.tv_qianzheng_detail_need2, "field 'tv_qianzheng_detail_need2' and method 'onViewClick'");
    target.tv_qianzheng_detail_need2 = Utils.castView(view, R.id.tv_qianzheng_detail_need2, "field 'tv_qianzheng_detail_need2'", TextView.class);
    view2131298750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qianzheng_detail_need3, "field 'tv_qianzheng_detail_need3' and method 'onViewClick'");
    target.tv_qianzheng_detail_need3 = Utils.castView(view, R.id.tv_qianzheng_detail_need3, "field 'tv_qianzheng_detail_need3'", TextView.class);
    view2131298751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // need4 goes to view2131298752, and need5 below goes to view2131298753.
    view = Utils.findRequiredView(source, R.id.tv_qianzheng_detail_need4, "field 'tv_qianzheng_detail_need4' and method 'onViewClick'");
    target.tv_qianzheng_detail_need4 = Utils.castView(view, R.id.tv_qianzheng_detail_need4, "field 'tv_qianzheng_detail_need4'", TextView.class);
    view2131298752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qianzheng_detail_need5, "field 'tv_qianzheng_detail_need5' and method 'onViewClick'");
    target.tv_qianzheng_detail_need5 = Utils.castView(view, R.id.tv_qianzheng_detail_need5, "field 'tv_qianzheng_detail_need5'", TextView.class);
    view2131298753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // MyRecyclerView and RichEditor come from the project's own library and are checked against
    // those exact classes.
    target.rv_qianzheng_detail = Utils.findRequiredViewAsType(source, R.id.rv_qianzheng_detail, "field 'rv_qianzheng_detail'", MyRecyclerView.class);
    target.re_qianzheng_detail = Utils.findRequiredViewAsType(source, R.id.re_qianzheng_detail, "field 're_qianzheng_detail'", RichEditor.class);
    // The next three click targets follow the same find, cast and listen sequence as the need
    // views.
    view = Utils.findRequiredView(source, R.id.tv_qianzheng_detail_zixun, "field 'tv_qianzheng_detail_zixun' and method 'onViewClick'");
    target.tv_qianzheng_detail_zixun = Utils.castView(view, R.id.tv_qianzheng_detail_zixun, "field 'tv_qianzheng_detail_zixun'", TextView.class);
    view2131298764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qianzheng_detail_collect, "field 'tv_qianzheng_detail_collect' and method 'onViewClick'");
    target.tv_qianzheng_detail_collect = Utils.castView(view, R.id.tv_qianzheng_detail_collect, "field 'tv_qianzheng_detail_collect'", TextView.class);
    view2131298742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qianzheng_detail_yuding, "field 'tv_qianzheng_detail_yuding' and method 'onViewClick'");
    target.tv_qianzheng_detail_yuding = Utils.castView(view, R.id.tv_qianzheng_detail_yuding, "field 'tv_qianzheng_detail_yuding'", TextView.class);
    view2131298763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Container and card views are bound only as fields.
    target.ll_qianzheng_detail_top = Utils.findRequiredViewAsType(source, R.id.ll_qianzheng_detail_top, "field 'll_qianzheng_detail_top'", LinearLayout.class);
    target.ll_qianzheng_detail_sxcl = Utils.findRequiredViewAsType(source, R.id.ll_qianzheng_detail_sxcl, "field 'll_qianzheng_detail_sxcl'", LinearLayout.class);
    target.ll_qianzheng_detail_bllc = Utils.findRequiredViewAsType(source, R.id.ll_qianzheng_detail_bllc, "field 'll_qianzheng_detail_bllc'", LinearLayout.class);
    target.ll_qianzheng_detail_bqxz = Utils.findRequiredViewAsType(source, R.id.ll_qianzheng_detail_bqxz, "field 'll_qianzheng_detail_bqxz'", LinearLayout.class);
    target.cv_qianzhengdetail = Utils.findRequiredViewAsType(source, R.id.cv_qianzhengdetail, "field 'cv_qianzhengdetail'", CardView.class);
    // This click target has no activity field, so the private field is its only reference.
    view = Utils.findRequiredView(source, R.id.tv_qianzheng_detail_doc, "method 'onViewClick'");
    view2131298743 = view;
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
    // The local copy lets this.target be nulled before the activity's fields are cleared, so a
    // repeated unbind throws at the next check.
    QianZhengDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 29 fields set in the constructor are nulled here, so the activity no longer holds views
    // after unbinding.
    target.tv_qianzheng_detail_title = null;
    target.tv_qianzheng_detail_price = null;
    target.tv_qianzheng_detail_mx = null;
    target.tv_qianzheng_detail_shichang = null;
    target.tv_qianzheng_detail_youxiaoqi = null;
    target.tv_qianzheng_detail_youxiaoqi_title = null;
    target.tv_qianzheng_detail_tian = null;
    target.tv_qianzheng_detail_tian_title = null;
    target.tv_qianzheng_detail_ci = null;
    target.tv_qianzheng_detail_ci_title = null;
    target.tv_qianzheng_detail_chuqianlv = null;
    target.tv_qianzheng_detail_service = null;
    target.tv_qianzheng_detail_shouli = null;
    target.tab_qianzheng_detail = null;
    target.tv_qianzheng_detail_need1 = null;
    target.tv_qianzheng_detail_need2 = null;
    target.tv_qianzheng_detail_need3 = null;
    target.tv_qianzheng_detail_need4 = null;
    target.tv_qianzheng_detail_need5 = null;
    target.rv_qianzheng_detail = null;
    target.re_qianzheng_detail = null;
    target.tv_qianzheng_detail_zixun = null;
    target.tv_qianzheng_detail_collect = null;
    target.tv_qianzheng_detail_yuding = null;
    target.ll_qianzheng_detail_top = null;
    target.ll_qianzheng_detail_sxcl = null;
    target.ll_qianzheng_detail_bllc = null;
    target.ll_qianzheng_detail_bqxz = null;
    target.cv_qianzhengdetail = null;

    // The ten click targets are detached in the order they were declared, not the order they were
    // bound; every stored view is released exactly once.
    view2131298748.setOnClickListener(null);
    view2131298748 = null;
    view2131298749.setOnClickListener(null);
    view2131298749 = null;
    view2131298750.setOnClickListener(null);
    view2131298750 = null;
    view2131298751.setOnClickListener(null);
    view2131298751 = null;
    view2131298752.setOnClickListener(null);
    view2131298752 = null;
    view2131298753.setOnClickListener(null);
    view2131298753 = null;
    view2131298764.setOnClickListener(null);
    view2131298764 = null;
    view2131298742.setOnClickListener(null);
    view2131298742 = null;
    view2131298763.setOnClickListener(null);
    view2131298763 = null;
    // This is the last view, the one that had no activity field; after it no binding state
    // remains.
    view2131298743.setOnClickListener(null);
    view2131298743 = null;
  }
}
