/*
 * Binds the LiuXueDetailActivity layout by storing eighteen views, found by id, in the activity's
 * fields. Three of these views also get click listeners, and all three forward to the activity's
 * single onViewClick. Lookups happen once in the constructor against a root view. Unbind reverses
 * them by nulling the fields and detaching the listeners, and is allowed only once per binding.
 * Because the three clicks share one handler, onViewClick has to tell them apart by the View
 * passed in.
 */
package com.sk.maiqian.module.liuxue.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.FlowLayout;
import com.sk.maiqian.R;

public class LiuXueDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind, which is how a repeated unbind is
   * detected.
   */
  private LiuXueDetailActivity target;

  private View zixunClick;
  private View collectionClick;
  /**
   * Held only so unbind can detach the listeners; each listener captures the final target and
   * would otherwise keep the activity reachable from its view.
   */
  private View shenqingClick;

  @UiThread
  public LiuXueDetailActivity_ViewBinding(LiuXueDetailActivity target) {
    // Delegates with the window's decor view as the root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiuXueDetailActivity_ViewBinding(final LiuXueDetailActivity target, View source) {
    this.target = target;

    // Each of these lookups throws if the id is absent from source or the view has another type,
    // so the activity never sees a null or miscast field after binding succeeds.
    target.iv_liuxue_detail = Utils.findRequiredViewAsType(source, R.id.iv_liuxue_detail, "field 'iv_liuxue_detail'", ImageView.class);
    target.tv_liuxue_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_detail_title, "field 'tv_liuxue_detail_title'", TextView.class);
    target.tv_liuxue_detail_second_title = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_detail_second_title, "field 'tv_liuxue_detail_second_title'", TextView.class);
    target.tv_liuxue_detail_paiming = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_detail_paiming, "field 'tv_liuxue_detail_paiming'", TextView.class);
    target.tv_liuxue_detail_param11 = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_detail_param11, "field 'tv_liuxue_detail_param11'", TextView.class);
    target.tv_liuxue_detail_param12 = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_detail_param12, "field 'tv_liuxue_detail_param12'", TextView.class);
    target.tv_liuxue_detail_param21 = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_detail_param21, "field 'tv_liuxue_detail_param21'", TextView.class);
    target.tv_liuxue_detail_param22 = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_detail_param22, "field 'tv_liuxue_detail_param22'", TextView.class);
    target.tv_liuxue_detail_param31 = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_detail_param31, "field 'tv_liuxue_detail_param31'", TextView.class);
    target.tv_liuxue_detail_param32 = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_detail_param32, "field 'tv_liuxue_detail_param32'", TextView.class);
    target.tv_liuxue_detail_param41 = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_detail_param41, "field 'tv_liuxue_detail_param41'", TextView.class);
    target.tv_liuxue_detail_param42 = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_detail_param42, "field 'tv_liuxue_detail_param42'", TextView.class);
    target.tv_liuxue_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_detail_content, "field 'tv_liuxue_detail_content'", TextView.class);
    // Bound as the platform RecyclerView type, so the layout's view must be a RecyclerView or a
    // subclass, or the type check throws.
    target.rv_liuxue_detail_fengguang = Utils.findRequiredViewAsType(source, R.id.rv_liuxue_detail_fengguang, "field 'rv_liuxue_detail_fengguang'", RecyclerView.class);
    View view;
    // The same View object becomes the field value, the listener host and the zixunClick reference
    // used later by unbind.
    view = Utils.findRequiredView(source, R.id.tv_liuxue_detail_zixun, "field 'tv_liuxue_detail_zixun' and method 'onViewClick'");
    target.tv_liuxue_detail_zixun = Utils.castView(view, R.id.tv_liuxue_detail_zixun, "field 'tv_liuxue_detail_zixun'", TextView.class);
    zixunClick = view;
    // Debounced, so a second click that arrives before the listener is re-enabled on the main
    // thread never reaches onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_liuxue_detail_collection, "field 'tv_liuxue_detail_collection' and method 'onViewClick'");
    target.tv_liuxue_detail_collection = Utils.castView(view, R.id.tv_liuxue_detail_collection, "field 'tv_liuxue_detail_collection'", TextView.class);
    collectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_liuxue_detail_shenqing, "field 'tv_liuxue_detail_shenqing' and method 'onViewClick'");
    target.tv_liuxue_detail_shenqing = Utils.castView(view, R.id.tv_liuxue_detail_shenqing, "field 'tv_liuxue_detail_shenqing'", TextView.class);
    shenqingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Looked up after the listeners are attached; if this view is missing, the constructor throws
    // with those three listeners already set on their views.
    target.fl_liuxue_detail_zhuanye = Utils.findRequiredViewAsType(source, R.id.fl_liuxue_detail_zhuanye, "field 'fl_liuxue_detail_zhuanye'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiuXueDetailActivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so this binding counts as cleared even if a later step fails.
    this.target = null;

    // Dropping every view field keeps the activity from holding onto its old views.
    target.iv_liuxue_detail = null;
    target.tv_liuxue_detail_title = null;
    target.tv_liuxue_detail_second_title = null;
    target.tv_liuxue_detail_paiming = null;
    target.tv_liuxue_detail_param11 = null;
    target.tv_liuxue_detail_param12 = null;
    target.tv_liuxue_detail_param21 = null;
    target.tv_liuxue_detail_param22 = null;
    target.tv_liuxue_detail_param31 = null;
    target.tv_liuxue_detail_param32 = null;
    target.tv_liuxue_detail_param41 = null;
    target.tv_liuxue_detail_param42 = null;
    target.tv_liuxue_detail_content = null;
    target.rv_liuxue_detail_fengguang = null;
    target.tv_liuxue_detail_zixun = null;
    target.tv_liuxue_detail_collection = null;
    target.tv_liuxue_detail_shenqing = null;
    target.fl_liuxue_detail_zhuanye = null;

    // Detaching each listener removes the reference from the view to the activity, and nulling the
    // field releases the view from this binding.
    zixunClick.setOnClickListener(null);
    zixunClick = null;
    collectionClick.setOnClickListener(null);
    collectionClick = null;
    shenqingClick.setOnClickListener(null);
    shenqingClick = null;
  }
}
