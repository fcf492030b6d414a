/*
 * Finds the visa list and the header image under the given root and stores them in
 * VisaAgentFragment's fields, throwing if either id is absent or has another class. unbind clears
 * both fields and rejects a second call. No listeners are attached here, because the fragment sets
 * up its item taps in its adapter.
 */
package com.sk.maiqian.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class VisaAgentFragment_ViewBinding implements Unbinder {
  private VisaAgentFragment target;

  @UiThread
  public VisaAgentFragment_ViewBinding(VisaAgentFragment target, View source) {
    this.target = target;

    target.rv_qianzhengdaiban = Utils.findRequiredViewAsType(source, R.id.rv_qianzhengdaiban, "field 'rv_qianzhengdaiban'", MyRecyclerView.class);
    target.iv_qianzheng_fengjing = Utils.findRequiredViewAsType(source, R.id.iv_qianzheng_fengjing, "field 'iv_qianzheng_fengjing'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisaAgentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_qianzhengdaiban = null;
    target.iv_qianzheng_fengjing = null;
  }
}
