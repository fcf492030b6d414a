/*
 * Binds FenXiaoActivity's image, three text views and recycler list to its fields, and wires
 * clicks on tv_fenxiao_yaoqing and rl_see to its onViewClick. Only tv_fenxiao_yaoqing is both a
 * field and a click source; rl_see is kept solely here for unbind. unbind clears the five fields
 * and both listeners, and refuses to run twice.
 */
package com.sk.maiqian.module.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class FenXiaoActivity_ViewBinding implements Unbinder {
  private FenXiaoActivity target;

  private View yaoqingClickView;

  private View seeClickView;

  @UiThread
  public FenXiaoActivity_ViewBinding(FenXiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenXiaoActivity_ViewBinding(final FenXiaoActivity target, View source) {
    this.target = target;

    View view;
    target.iv_fenxiao = Utils.findRequiredViewAsType(source, R.id.iv_fenxiao, "field 'iv_fenxiao'", ImageView.class);
    target.tv_fenxiao_code = Utils.findRequiredViewAsType(source, R.id.tv_fenxiao_code, "field 'tv_fenxiao_code'", TextView.class);
    target.tv_fenxiao_content = Utils.findRequiredViewAsType(source, R.id.tv_fenxiao_content, "field 'tv_fenxiao_content'", TextView.class);
    // Found as a plain View first because the same reference serves two roles. After castView
    // checks that it is a TextView, it becomes the field, and it also hosts the listener.
    view = Utils.findRequiredView(source, R.id.tv_fenxiao_yaoqing, "field 'tv_fenxiao_yaoqing' and method 'onViewClick'");
    target.tv_fenxiao_yaoqing = Utils.castView(view, R.id.tv_fenxiao_yaoqing, "field 'tv_fenxiao_yaoqing'", TextView.class);
    yaoqingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rv_fenxiao = Utils.findRequiredViewAsType(source, R.id.rv_fenxiao, "field 'rv_fenxiao'", MyRecyclerView.class);
    // The description names only the method, since rl_see has no field on the activity. It appears
    // in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_see, "method 'onViewClick'");
    seeClickView = view;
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
    FenXiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_fenxiao = null;
    target.tv_fenxiao_code = null;
    target.tv_fenxiao_content = null;
    target.tv_fenxiao_yaoqing = null;
    target.rv_fenxiao = null;

    yaoqingClickView.setOnClickListener(null);
    yaoqingClickView = null;
    seeClickView.setOnClickListener(null);
    seeClickView = null;
  }
}
