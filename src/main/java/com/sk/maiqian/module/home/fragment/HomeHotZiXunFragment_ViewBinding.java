/*
 * Finds rv_zi_xun under the given root and assigns it to HomeHotZiXunFragment, throwing if the id
 * is absent or the view is not a RecyclerView. unbind clears the field and refuses a second call.
 */
package com.sk.maiqian.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

public class HomeHotZiXunFragment_ViewBinding implements Unbinder {
  private HomeHotZiXunFragment target;

  @UiThread
  public HomeHotZiXunFragment_ViewBinding(HomeHotZiXunFragment target, View source) {
    this.target = target;

    target.rv_zi_xun = Utils.findRequiredViewAsType(source, R.id.rv_zi_xun, "field 'rv_zi_xun'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotZiXunFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_zi_xun = null;
  }
}
