/*
 * Binds StatisticsFragment to its layout: the constructor looks up three TextViews, a column chart
 * and a line chart into the fragment's fields, and routes clicks on two clickable rows to the
 * fragment's onViewClick. The two row views are kept in fields only so that unbind() can detach
 * their listeners later. unbind() may run once, and afterwards the fragment's view fields are null
 * again.
 */
package com.sk.maiqian.module.vocabulary.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

public class StatisticsFragment_ViewBinding implements Unbinder {
  private StatisticsFragment target;

  private View view7f080145;

  private View view7f080144;

  @UiThread
  public StatisticsFragment_ViewBinding(final StatisticsFragment target, View source) {
    this.target = target;

    View view;
    target.tv_statistics_total = Utils.findRequiredViewAsType(source, R.id.tv_statistics_total, "field 'tv_statistics_total'", TextView.class);
    target.tv_statistics_cooked = Utils.findRequiredViewAsType(source, R.id.tv_statistics_cooked, "field 'tv_statistics_cooked'", TextView.class);
    target.tv_statistics_forget = Utils.findRequiredViewAsType(source, R.id.tv_statistics_forget, "field 'tv_statistics_forget'", TextView.class);
    target.ccv = Utils.findRequiredViewAsType(source, R.id.ccv, "field 'ccv'", ColumnChartView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.lcv, "field 'chart'", LineChartView.class);
    // A required lookup that fails throws with the quoted description, so a layout lacking any of
    // these ids fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.pll_statistics_cooked, "method 'onViewClick'");
    view7f080145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pll_statistics_forget, "method 'onViewClick'");
    view7f080144 = view;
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
    StatisticsFragment target = this.target;
    // A second unbind() finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_statistics_total = null;
    target.tv_statistics_cooked = null;
    target.tv_statistics_forget = null;
    target.ccv = null;
    target.chart = null;

    // Removing the listeners drops the reference to the fragment that each anonymous listener
    // captured.
    view7f080145.setOnClickListener(null);
    view7f080145 = null;
    view7f080144.setOnClickListener(null);
    view7f080144 = null;
  }
}
