/*
 * Uses ButterKnife to bind YouXueDetailActivity's detail screen: it looks up an image, a title,
 * six parameter texts, a content text, a RecyclerView and a RichEditor by id. It also sends clicks
 * on three text views to target.onViewClick. unbind() runs once and reverses this by nulling every
 * field and removing the three listeners. Both constructors must run on the UI thread once the
 * activity's layout exists, because every lookup is required.
 */
package com.sk.maiqian.module.youxue.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.base.view.richedit.RichEditor;
import com.sk.maiqian.R;

public class YouXueDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind(); a null value marks the bindings as cleared and makes any later unbind()
   * fail.
   */
  private YouXueDetailActivity target;

  /**
   * These three fields hold the views that get click listeners, only so unbind() can detach them.
   */
  private View view2131298876;

  private View view2131298884;

  private View view2131298886;

  @UiThread
  public YouXueDetailActivity_ViewBinding(YouXueDetailActivity target) {
    // Uses the decor view as the search root, which covers the whole activity layout;
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouXueDetailActivity_ViewBinding(final YouXueDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException if the id is absent or the view has a
    // different type; the string names the field in that message.
    target.iv_youxue_detail = Utils.findRequiredViewAsType(source, R.id.iv_youxue_detail, "field 'iv_youxue_detail'", ImageView.class);
    target.tv_youxue_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_youxue_detail_title, "field 'tv_youxue_detail_title'", TextView.class);
    target.tv_youxue_detail_param11 = Utils.findRequiredViewAsType(source, R.id.tv_youxue_detail_param11, "field 'tv_youxue_detail_param11'", TextView.class);
    target.tv_youxue_detail_param12 = Utils.findRequiredViewAsType(source, R.id.tv_youxue_detail_param12, "field 'tv_youxue_detail_param12'", TextView.class);
    target.tv_youxue_detail_param21 = Utils.findRequiredViewAsType(source, R.id.tv_youxue_detail_param21, "field 'tv_youxue_detail_param21'", TextView.class);
    target.tv_youxue_detail_param22 = Utils.findRequiredViewAsType(source, R.id.tv_youxue_detail_param22, "field 'tv_youxue_detail_param22'", TextView.class);
    target.tv_youxue_detail_param31 = Utils.findRequiredViewAsType(source, R.id.tv_youxue_detail_param31, "field 'tv_youxue_detail_param31'", TextView.class);
    target.tv_youxue_detail_param32 = Utils.findRequiredViewAsType(source, R.id.tv_youxue_detail_param32, "field 'tv_youxue_detail_param32'", TextView.class);
    target.tv_youxue_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_youxue_detail_content, "field 'tv_youxue_detail_content'", TextView.class);
    // Bound as a plain RecyclerView, so the activity sets up its layout manager and adapter
    // itself.
    target.rv_youxue_detail_fengguang = Utils.findRequiredViewAsType(source, R.id.rv_youxue_detail_fengguang, "field 'rv_youxue_detail_fengguang'", RecyclerView.class);
    target.re_youxue_detail_tese = Utils.findRequiredViewAsType(source, R.id.re_youxue_detail_tese, "field 're_youxue_detail_tese'", RichEditor.class);
    // Fetched untyped first because the same view is both stored cast into the field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_youxue_detail_zixun, "field 'tv_youxue_detail_zixun' and method 'onViewClick'");
    target.tv_youxue_detail_zixun = Utils.castView(view, R.id.tv_youxue_detail_zixun, "field 'tv_youxue_detail_zixun'", TextView.class);
    view2131298886 = view;
    // The debouncing listener drops a repeat click that arrives right after the first, so one
    // double tap does not trigger the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The three buttons share one handler, so onViewClick has to tell them apart by v.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_youxue_detail_collection, "field 'tv_youxue_detail_collection' and method 'onViewClick'");
    target.tv_youxue_detail_collection = Utils.castView(view, R.id.tv_youxue_detail_collection, "field 'tv_youxue_detail_collection'", TextView.class);
    view2131298876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_youxue_detail_shenqing, "field 'tv_youxue_detail_shenqing' and method 'onViewClick'");
    target.tv_youxue_detail_shenqing = Utils.castView(view, R.id.tv_youxue_detail_shenqing, "field 'tv_youxue_detail_shenqing'", TextView.class);
    view2131298884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YouXueDetailActivity target = this.target;
    // Calling unbind() twice throws, which exposes a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first, so the guard above trips on any later call.
    this.target = null;

    // The activity's view fields go back to null, so code that runs after unbind() must check them
    // before use.
    target.iv_youxue_detail = null;
    target.tv_youxue_detail_title = null;
    target.tv_youxue_detail_param11 = null;
    target.tv_youxue_detail_param12 = null;
    target.tv_youxue_detail_param21 = null;
    target.tv_youxue_detail_param22 = null;
    target.tv_youxue_detail_param31 = null;
    target.tv_youxue_detail_param32 = null;
    target.tv_youxue_detail_content = null;
    target.rv_youxue_detail_fengguang = null;
    target.re_youxue_detail_tese = null;
    target.tv_youxue_detail_zixun = null;
    target.tv_youxue_detail_collection = null;
    target.tv_youxue_detail_shenqing = null;

    // Each listener is an anonymous class holding target, so removing it keeps these views from
    // holding on to the activity.
    view2131298886.setOnClickListener(null);
    view2131298886 = null;
    view2131298876.setOnClickListener(null);
    view2131298876 = null;
    view2131298884.setOnClickListener(null);
    view2131298884 = null;
  }
}
