/*
 * Wires the RecyclerView rv_zaizhirenyuan into ZaiZhiRenYuanActivity and nulls that field on
 * unbind. The single-argument constructor searches the window's decor view; the two-argument one
 * accepts any root view containing the id.
 */
package com.sk.maiqian.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

public class ZaiZhiRenYuanActivity_ViewBinding implements Unbinder {
  private ZaiZhiRenYuanActivity target;

  @UiThread
  public ZaiZhiRenYuanActivity_ViewBinding(ZaiZhiRenYuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZaiZhiRenYuanActivity_ViewBinding(ZaiZhiRenYuanActivity target, View source) {
    this.target = target;

    target.rv_zaizhirenyuan = Utils.findRequiredViewAsType(source, R.id.rv_zaizhirenyuan, "field 'rv_zaizhirenyuan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZaiZhiRenYuanActivity target = this.target;
    // target is nulled before the field is cleared, so a repeated unbind throws rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_zaizhirenyuan = null;
  }
}
