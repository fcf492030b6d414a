/*
 * Connects the LiuXueShenQingActivity layout to the activity by storing seven views in its fields,
 * four of which forward clicks to its onViewClick. The first three views, including the phone
 * input field, are bound without listeners, and all the wiring happens once in the constructor.
 * Unbind reverses this once and throws on a repeat call. Because every listener calls the same
 * handler, onViewClick needs the View it receives to tell which of the four was tapped.
 */
package com.sk.maiqian.module.liuxue.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.github.customview.MyLinearLayout;
import com.github.customview.MyTextView;
import com.sk.maiqian.R;

public class LiuXueShenQingActivity_ViewBinding implements Unbinder {
  private LiuXueShenQingActivity target;

  /**
   * Kept only so unbind can clear the listener on each view; the listener captures the activity.
   */
  private View nianjiClick;
  private View zhuanyeClick;
  private View zixunClick;
  private View commitClick;

  @UiThread
  public LiuXueShenQingActivity_ViewBinding(LiuXueShenQingActivity target) {
    // Uses the decor view as the search root, so this must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiuXueShenQingActivity_ViewBinding(final LiuXueShenQingActivity target, View source) {
    this.target = target;

    target.tv_liuxue_shenqing_guojia = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_shenqing_guojia, "field 'tv_liuxue_shenqing_guojia'", TextView.class);
    target.tv_liuxue_shenqing_xuexiao = Utils.findRequiredViewAsType(source, R.id.tv_liuxue_shenqing_xuexiao, "field 'tv_liuxue_shenqing_xuexiao'", TextView.class);
    // The phone field is bound without a listener here; a missing id or a view that is not
    // MyEditText throws at bind time.
    target.et_liuxue_shenqing_phone = Utils.findRequiredViewAsType(source, R.id.et_liuxue_shenqing_phone, "field 'et_liuxue_shenqing_phone'", MyEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_liuxue_shenqing_nianji, "field 'tv_liuxue_shenqing_nianji' and method 'onViewClick'");
    target.tv_liuxue_shenqing_nianji = Utils.castView(view, R.id.tv_liuxue_shenqing_nianji, "field 'tv_liuxue_shenqing_nianji'", TextView.class);
    nianjiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_liuxue_shenqing_zhuanye, "field 'tv_liuxue_shenqing_zhuanye' and method 'onViewClick'");
    target.tv_liuxue_shenqing_zhuanye = Utils.castView(view, R.id.tv_liuxue_shenqing_zhuanye, "field 'tv_liuxue_shenqing_zhuanye'", TextView.class);
    zhuanyeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The row is bound as MyLinearLayout, so its clicks reach onViewClick with the layout itself
    // as the argument.
    view = Utils.findRequiredView(source, R.id.ll_liuxue_shenqing_zixun, "field 'll_liuxue_shenqing_zixun' and method 'onViewClick'");
    target.ll_liuxue_shenqing_zixun = Utils.castView(view, R.id.ll_liuxue_shenqing_zixun, "field 'll_liuxue_shenqing_zixun'", MyLinearLayout.class);
    zixunClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Debouncing means a quick double tap on the commit view reaches onViewClick once.
    view = Utils.findRequiredView(source, R.id.tv_liuxue_shenqing_commit, "field 'tv_liuxue_shenqing_commit' and method 'onViewClick'");
    target.tv_liuxue_shenqing_commit = Utils.castView(view, R.id.tv_liuxue_shenqing_commit, "field 'tv_liuxue_shenqing_commit'", MyTextView.class);
    commitClick = view;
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
    LiuXueShenQingActivity target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_liuxue_shenqing_guojia = null;
    target.tv_liuxue_shenqing_xuexiao = null;
    target.et_liuxue_shenqing_phone = null;
    target.tv_liuxue_shenqing_nianji = null;
    target.tv_liuxue_shenqing_zhuanye = null;
    target.ll_liuxue_shenqing_zixun = null;
    target.tv_liuxue_shenqing_commit = null;

    // Removing each listener before nulling its field breaks the reference from the view to the
    // activity.
    nianjiClick.setOnClickListener(null);
    nianjiClick = null;
    zhuanyeClick.setOnClickListener(null);
    zhuanyeClick = null;
    zixunClick.setOnClickListener(null);
    zixunClick = null;
    commitClick.setOnClickListener(null);
    commitClick = null;
  }
}
