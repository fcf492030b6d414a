/*
 * Fills five view fields on the activity from the given root view, and routes clicks on
 * ll_qianzheng to onViewClick through a debouncing listener. unbind reverses both steps and may
 * run only once.
 */
package com.sk.maiqian.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

public class QianZhengActivity_ViewBinding implements Unbinder {
  private QianZhengActivity target;

  private View view2131297480;

  @UiThread
  public QianZhengActivity_ViewBinding(QianZhengActivity target) {
    // Uses the window's decor view as the root, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QianZhengActivity_ViewBinding(final QianZhengActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated class.
    target.rv_guojia_qianzheng = Utils.findRequiredViewAsType(source, R.id.rv_guojia_qianzheng, "field 'rv_guojia_qianzheng'", RecyclerView.class);
    target.iv_qianzheng_guojia = Utils.findRequiredViewAsType(source, R.id.iv_qianzheng_guojia, "field 'iv_qianzheng_guojia'", ImageView.class);
    target.tv_qianzheng_zhengce = Utils.findRequiredViewAsType(source, R.id.tv_qianzheng_zhengce, "field 'tv_qianzheng_zhengce'", TextView.class);
    target.tv_qianzheng_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_qianzheng_shuoming, "field 'tv_qianzheng_shuoming'", TextView.class);
    // This one view is both stored in a field and given a click listener, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.ll_qianzheng, "field 'll_qianzheng' and method 'onViewClick'");
    target.ll_qianzheng = Utils.castView(view, R.id.ll_qianzheng, "field 'll_qianzheng'", LinearLayout.class);
    view2131297480 = view;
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
    // The local copy lets this.target be cleared first, so a repeated call fails at the check even
    // though the fields are still cleared through the copy.
    QianZhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_guojia_qianzheng = null;
    target.iv_qianzheng_guojia = null;
    target.tv_qianzheng_zhengce = null;
    target.tv_qianzheng_shuoming = null;
    target.ll_qianzheng = null;

    // Dropping the listener removes the view's reference back to the activity.
    view2131297480.setOnClickListener(null);
    view2131297480 = null;
  }
}
