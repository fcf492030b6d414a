/*
 * Links YinpinDetailActivity's web_yinpin and pb_progress fields to their views and clears them
 * again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if the root has no view with that id or the view has another type.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

public class YinpinDetailActivity_ViewBinding implements Unbinder {
  private YinpinDetailActivity target;

  @UiThread
  public YinpinDetailActivity_ViewBinding(YinpinDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinpinDetailActivity_ViewBinding(YinpinDetailActivity target, View source) {
    this.target = target;

    target.web_yinpin = Utils.findRequiredViewAsType(source, R.id.web_yinpin, "field 'web_yinpin'", WebView.class);
    target.pb_progress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pb_progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinpinDetailActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_yinpin = null;
    target.pb_progress = null;
  }
}
