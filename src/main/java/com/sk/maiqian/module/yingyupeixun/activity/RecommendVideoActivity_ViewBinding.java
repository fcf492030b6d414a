/*
 * Binds three views of a RecommendVideoActivity, the location text, search box and list, to its
 * fields by resource id. The one-argument constructor searches the window decor view. unbind nulls
 * those fields and can run only once. Unlike the audio binding, no click listener is attached
 * here.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class RecommendVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the binding as cleared.
   */
  private RecommendVideoActivity target;

  @UiThread
  public RecommendVideoActivity_ViewBinding(RecommendVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendVideoActivity_ViewBinding(RecommendVideoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has a different type.
    target.tv_tuijian_dingwei = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_dingwei, "field 'tv_tuijian_dingwei'", TextView.class);
    target.et_shipin_search = Utils.findRequiredViewAsType(source, R.id.et_shipin_search, "field 'et_shipin_search'", MyEditText.class);
    target.rv_shipintuijian = Utils.findRequiredViewAsType(source, R.id.rv_shipintuijian, "field 'rv_shipintuijian'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendVideoActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tuijian_dingwei = null;
    target.et_shipin_search = null;
    target.rv_shipintuijian = null;
  }
}
