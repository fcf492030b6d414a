/*
 * Connects an ApplyActivity to the views of its layout. The constructor looks up each required
 * view by id, casts it and stores it in the activity's field. It also routes clicks on tv_apply
 * through a debouncing listener to onViewClick. unbind may run at most once after construction: it
 * drops the activity reference, nulls every bound field and detaches the click listener, so the
 * view tree no longer points back at the activity.
 */
package com.sk.maiqian.module.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class ApplyActivity_ViewBinding implements Unbinder {
  private ApplyActivity target;

  /**
   * Keeps the clicked view so unbind can still remove its listener after the activity reference
   * has been cleared.
   */
  private View view2131298440;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set;
   * otherwise every lookup below fails.
   */
  @UiThread
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the named class;
    // the quoted text only feeds that error message.
    target.iv_apply_head_portrait = Utils.findRequiredViewAsType(source, R.id.iv_apply_head_portrait, "field 'iv_apply_head_portrait'", ImageView.class);
    target.tv_apply_title = Utils.findRequiredViewAsType(source, R.id.tv_apply_title, "field 'tv_apply_title'", TextView.class);
    target.tv_apply_abstract = Utils.findRequiredViewAsType(source, R.id.tv_apply_abstract, "field 'tv_apply_abstract'", TextView.class);
    target.tv_apply_original_price = Utils.findRequiredViewAsType(source, R.id.tv_apply_original_price, "field 'tv_apply_original_price'", TextView.class);
    target.tv_apply_present_price = Utils.findRequiredViewAsType(source, R.id.tv_apply_present_price, "field 'tv_apply_present_price'", TextView.class);
    target.ll_apply_course_introduction = Utils.findRequiredViewAsType(source, R.id.ll_apply_course_introduction, "field 'll_apply_course_introduction'", LinearLayout.class);
    target.ll_apply_teachers = Utils.findRequiredViewAsType(source, R.id.ll_apply_teachers, "field 'll_apply_teachers'", LinearLayout.class);
    target.ll_apply_purchase_instructions = Utils.findRequiredViewAsType(source, R.id.ll_apply_purchase_instructions, "field 'll_apply_purchase_instructions'", LinearLayout.class);
    target.tv_apply_course_introduction = Utils.findRequiredViewAsType(source, R.id.tv_apply_course_introduction, "field 'tv_apply_course_introduction'", TextView.class);
    target.mrv_apply_teachers = Utils.findRequiredViewAsType(source, R.id.mrv_apply_teachers, "field 'mrv_apply_teachers'", MyRecyclerView.class);
    target.tv_apply_purchase_instructions = Utils.findRequiredViewAsType(source, R.id.tv_apply_purchase_instructions, "field 'tv_apply_purchase_instructions'", TextView.class);
    target.tl_apply = Utils.findRequiredViewAsType(source, R.id.tl_apply, "field 'tl_apply'", TabLayout.class);
    // tv_apply is looked up once and used for both the field and the click handler, so the cast
    // and the listener act on the same view.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tv_apply' and method 'onViewClick'");
    target.tv_apply = Utils.castView(view, R.id.tv_apply, "field 'tv_apply'", TextView.class);
    view2131298440 = view;
    // The debouncing listener drops a repeat click that arrives before it resets on the main
    // thread, so a double tap does not run onViewClick twice.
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
    ApplyActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_apply_head_portrait = null;
    target.tv_apply_title = null;
    target.tv_apply_abstract = null;
    target.tv_apply_original_price = null;
    target.tv_apply_present_price = null;
    target.ll_apply_course_introduction = null;
    target.ll_apply_teachers = null;
    target.ll_apply_purchase_instructions = null;
    target.tv_apply_course_introduction = null;
    target.mrv_apply_teachers = null;
    target.tv_apply_purchase_instructions = null;
    target.tl_apply = null;
    target.tv_apply = null;

    // Removing the listener breaks the view's link to the anonymous listener, which captures the
    // activity.
    view2131298440.setOnClickListener(null);
    view2131298440 = null;
  }
}
