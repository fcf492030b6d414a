/*
 * Assigns four views of the activity by id, and sends clicks on iv_qianzheng_liuyan to onViewClick
 * without storing that view in a field. unbind nulls the four fields and detaches the listener; a
 * second call throws.
 */
package com.sk.maiqian.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class QianZhengDaiBanActivity_ViewBinding implements Unbinder {
  private QianZhengDaiBanActivity target;

  private View view2131297270;

  @UiThread
  public QianZhengDaiBanActivity_ViewBinding(QianZhengDaiBanActivity target) {
    // Roots all lookups at the decor view, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QianZhengDaiBanActivity_ViewBinding(final QianZhengDaiBanActivity target, View source) {
    this.target = target;

    View view;
    // Lookups fail fast with an exception if an id is absent or has an unexpected type.
    target.tv_qianzheng_dingwei = Utils.findRequiredViewAsType(source, R.id.tv_qianzheng_dingwei, "field 'tv_qianzheng_dingwei'", TextView.class);
    target.et_qianzheng_search = Utils.findRequiredViewAsType(source, R.id.et_qianzheng_search, "field 'et_qianzheng_search'", MyEditText.class);
    target.rv_qianzhengdaiban = Utils.findRequiredViewAsType(source, R.id.rv_qianzhengdaiban, "field 'rv_qianzhengdaiban'", MyRecyclerView.class);
    target.iv_qianzheng_fengjing = Utils.findRequiredViewAsType(source, R.id.iv_qianzheng_fengjing, "field 'iv_qianzheng_fengjing'", ImageView.class);
    // Only a click target, so it is kept in the private field solely to remove its listener later.
    view = Utils.findRequiredView(source, R.id.iv_qianzheng_liuyan, "method 'onViewClick'");
    view2131297270 = view;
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
    // target is cleared before the fields, which makes any repeated unbind throw at the check
    // below.
    QianZhengDaiBanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_qianzheng_dingwei = null;
    target.et_qianzheng_search = null;
    target.rv_qianzhengdaiban = null;
    target.iv_qianzheng_fengjing = null;

    // Removing the listener breaks the view's path back to the activity after unbinding.
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
  }
}
