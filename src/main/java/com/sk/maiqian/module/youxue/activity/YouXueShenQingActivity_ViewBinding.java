/*
 * Connects the views of a YouXueShenQingActivity layout to the activity's fields and sends clicks
 * to one handler. The constructor finds five views by id and stores each in the matching field.
 * For four of them it also keeps a reference and installs a debounced listener that calls
 * target.onViewClick. unbind must run once, after construction: it clears the fields, removes
 * those listeners and releases every view it holds.
 */
package com.sk.maiqian.module.youxue.activity;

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

public class YouXueShenQingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, which is how a second unbind is detected.
   */
  private YouXueShenQingActivity target;

  /**
   * Only the clickable views are kept, so that unbind can remove their listeners.
   */
  private View view2131298894;

  private View view2131298892;

  private View view2131297510;

  private View view2131298893;

  @UiThread
  public YouXueShenQingActivity_ViewBinding(YouXueShenQingActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouXueShenQingActivity_ViewBinding(final YouXueShenQingActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws an error naming the field and method instead
    // of leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_youxue_shenqing_guojia, "field 'tv_youxue_shenqing_guojia' and method 'onViewClick'");
    target.tv_youxue_shenqing_guojia = Utils.castView(view, R.id.tv_youxue_shenqing_guojia, "field 'tv_youxue_shenqing_guojia'", TextView.class);
    view2131298894 = view;
    // All four listeners call onViewClick, which must tell them apart by the id of the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The edit text has no click handling, so no reference to it is stored.
    target.et_youxue_shenqing = Utils.findRequiredViewAsType(source, R.id.et_youxue_shenqing, "field 'et_youxue_shenqing'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_youxue_shenqing_city, "field 'tv_youxue_shenqing_city' and method 'onViewClick'");
    target.tv_youxue_shenqing_city = Utils.castView(view, R.id.tv_youxue_shenqing_city, "field 'tv_youxue_shenqing_city'", TextView.class);
    view2131298892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_youxue_shenqing_zixun, "field 'll_youxue_shenqing_zixun' and method 'onViewClick'");
    target.ll_youxue_shenqing_zixun = Utils.castView(view, R.id.ll_youxue_shenqing_zixun, "field 'll_youxue_shenqing_zixun'", MyLinearLayout.class);
    view2131297510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_youxue_shenqing_commit, "field 'tv_youxue_shenqing_commit' and method 'onViewClick'");
    target.tv_youxue_shenqing_commit = Utils.castView(view, R.id.tv_youxue_shenqing_commit, "field 'tv_youxue_shenqing_commit'", MyTextView.class);
    view2131298893 = view;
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
    YouXueShenQingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind fails the check above.
    this.target = null;

    target.tv_youxue_shenqing_guojia = null;
    target.et_youxue_shenqing = null;
    target.tv_youxue_shenqing_city = null;
    target.ll_youxue_shenqing_zixun = null;
    target.tv_youxue_shenqing_commit = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131298892.setOnClickListener(null);
    view2131298892 = null;
    view2131297510.setOnClickListener(null);
    view2131297510 = null;
    view2131298893.setOnClickListener(null);
    view2131298893 = null;
  }
}
