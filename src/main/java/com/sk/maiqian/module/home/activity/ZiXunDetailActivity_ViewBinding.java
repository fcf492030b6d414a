/*
 * Fills four view fields of ZiXunDetailActivity, a WebView and three TextViews, looked up by id
 * under the source view, which defaults to the window's decor view. A missing id or a view of
 * another type makes the constructor throw. unbind nulls all four fields and the held activity,
 * and throws if called a second time.
 */
package com.sk.maiqian.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

public class ZiXunDetailActivity_ViewBinding implements Unbinder {
  private ZiXunDetailActivity target;

  @UiThread
  public ZiXunDetailActivity_ViewBinding(ZiXunDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiXunDetailActivity_ViewBinding(ZiXunDetailActivity target, View source) {
    this.target = target;

    target.re_zixun_detail = Utils.findRequiredViewAsType(source, R.id.re_zixun_detail, "field 're_zixun_detail'", WebView.class);
    target.tv_zixun_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_zixun_detail_title, "field 'tv_zixun_detail_title'", TextView.class);
    target.tv_zixun_detail_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_zixun_detail_laiyuan, "field 'tv_zixun_detail_laiyuan'", TextView.class);
    target.tv_zixun_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_zixun_detail_time, "field 'tv_zixun_detail_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiXunDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references are dropped; the WebView itself is not stopped or destroyed here.
    target.re_zixun_detail = null;
    target.tv_zixun_detail_title = null;
    target.tv_zixun_detail_laiyuan = null;
    target.tv_zixun_detail_time = null;
  }
}
