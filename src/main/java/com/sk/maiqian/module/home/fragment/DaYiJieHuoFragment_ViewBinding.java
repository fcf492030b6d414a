/*
 * Looks up the RecyclerView rv_dayijiehuo under the given root and stores it in
 * DaYiJieHuoFragment. The lookup throws if the id is absent or the view has another class. unbind
 * nulls that field once and throws on a repeat call.
 */
package com.sk.maiqian.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

public class DaYiJieHuoFragment_ViewBinding implements Unbinder {
  private DaYiJieHuoFragment target;

  @UiThread
  public DaYiJieHuoFragment_ViewBinding(DaYiJieHuoFragment target, View source) {
    this.target = target;

    target.rv_dayijiehuo = Utils.findRequiredViewAsType(source, R.id.rv_dayijiehuo, "field 'rv_dayijiehuo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled before the fragment's view field is cleared.
    DaYiJieHuoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_dayijiehuo = null;
  }
}
