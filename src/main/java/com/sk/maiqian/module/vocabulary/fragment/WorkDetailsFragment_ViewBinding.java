/*
 * Wires WorkDetailsFragment to its layout. Seven views are stored in the fragment's fields, and
 * five click targets get debounced listeners that forward to onViewClick. Four field names differ
 * from their ids; for example, tv_details_country is read from R.id.tv_work_details_country, so a
 * rename on either side must keep this mapping. tv_work_details_country and tv_work_details_voice
 * are both stored fields and click targets. unbind clears fields and listeners and throws if run
 * twice.
 */
package com.sk.maiqian.module.vocabulary.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

/**
 * Binds the word page's texts and web views and sends its five click targets to onViewClick.
 */
public class WorkDetailsFragment_ViewBinding implements Unbinder {
  private WorkDetailsFragment target;

  /**
   * These five views are kept here only for unbind; this binding does not write the ll and mtv
   * ones into the fragment.
   */
  private View view_tv_work_details_country;

  private View view_tv_work_details_voice;

  private View view_ll_work_details_automatic;

  private View view_mtv_work_details_know;

  private View view_mtv_work_details_incognizance;

  @UiThread
  public WorkDetailsFragment_ViewBinding(final WorkDetailsFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field, not the id; it is what the exception message shows if the
    // lookup fails.
    target.tv_details_country = Utils.findRequiredViewAsType(source, R.id.tv_work_details_country, "field 'tv_details_country'", TextView.class);
    target.tv_details_voice = Utils.findRequiredViewAsType(source, R.id.tv_work_details_voice, "field 'tv_details_voice'", TextView.class);
    target.tv_details_result = Utils.findRequiredViewAsType(source, R.id.tv_work_details_result, "field 'tv_details_result'", TextView.class);
    target.ll_details = Utils.findRequiredViewAsType(source, R.id.ll_work_details, "field 'll_details'", LinearLayout.class);
    target.tv_work_details_automatic = Utils.findRequiredViewAsType(source, R.id.tv_work_details_automatic, "field 'tv_work_details_automatic'", TextView.class);
    // webview and webview1 are two separate WebViews, so each needs its own id in the layout.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.webview1 = Utils.findRequiredViewAsType(source, R.id.webview1, "field 'webview1'", WebView.class);
    // This is the view already stored as tv_details_country, looked up again to attach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_work_details_country, "method 'onViewClick'");
    view_tv_work_details_country = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_details_voice, "method 'onViewClick'");
    view_tv_work_details_voice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The click is taken by ll_work_details_automatic, not by the tv_work_details_automatic field
    // bound above.
    view = Utils.findRequiredView(source, R.id.ll_work_details_automatic, "method 'onViewClick'");
    view_ll_work_details_automatic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mtv_work_details_know, "method 'onViewClick'");
    view_mtv_work_details_know = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mtv_work_details_incognizance, "method 'onViewClick'");
    view_mtv_work_details_incognizance = view;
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
    WorkDetailsFragment target = this.target;
    // A second unbind finds target null and throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_details_country = null;
    target.tv_details_voice = null;
    target.tv_details_result = null;
    target.ll_details = null;
    target.tv_work_details_automatic = null;
    // Only the references are dropped; the WebViews themselves are not destroyed here.
    target.webview = null;
    target.webview1 = null;

    // Each listener captures the fragment, so it is removed before its view reference is dropped.
    view_tv_work_details_country.setOnClickListener(null);
    view_tv_work_details_country = null;
    view_tv_work_details_voice.setOnClickListener(null);
    view_tv_work_details_voice = null;
    view_ll_work_details_automatic.setOnClickListener(null);
    view_ll_work_details_automatic = null;
    view_mtv_work_details_know.setOnClickListener(null);
    view_mtv_work_details_know = null;
    view_mtv_work_details_incognizance.setOnClickListener(null);
    view_mtv_work_details_incognizance = null;
  }
}
