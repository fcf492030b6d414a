/*
 * Looks up the TextView with id tv_spalsh under the given source view, by default the window's
 * decor view, and stores it in the activity's tv_spalsh field; unbind clears that field and the
 * held activity.
 */
package com.sk.maiqian.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

public class SpalshAcitiviy_ViewBinding implements Unbinder {
  private SpalshAcitiviy target;

  @UiThread
  public SpalshAcitiviy_ViewBinding(SpalshAcitiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpalshAcitiviy_ViewBinding(SpalshAcitiviy target, View source) {
    this.target = target;

    target.tv_spalsh = Utils.findRequiredViewAsType(source, R.id.tv_spalsh, "field 'tv_spalsh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpalshAcitiviy target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_spalsh = null;
  }
}
