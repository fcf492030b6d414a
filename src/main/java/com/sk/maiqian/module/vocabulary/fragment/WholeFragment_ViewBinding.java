/*
 * Binds WholeFragment's view fields from a root view and wires one debounced click handler, then
 * clears them again on unbind. The constructor looks up five required views by id, casting each to
 * its field's type, and keeps the clickable view so unbind can later detach its listener. unbind
 * works only once: it nulls target first, so a second call throws IllegalStateException.
 */
package com.sk.maiqian.module.vocabulary.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyTextView;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.module.vocabulary.view.DockingExpandableListView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class WholeFragment_ViewBinding implements Unbinder {
  private WholeFragment target;

  /**
   * The view with id tv_search_sure, kept only so unbind can remove its listener; the anonymous
   * listener captures target, so leaving it attached would keep the fragment reachable from the
   * view.
   */
  private View view2131298799;

  @UiThread
  public WholeFragment_ViewBinding(final WholeFragment target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.docking_list_view, "field 'listView'", DockingExpandableListView.class);
    target.mrv_whole = Utils.findRequiredViewAsType(source, R.id.mrv_whole, "field 'mrv_whole'", MyRecyclerView.class);
    target.pll_search_order = Utils.findRequiredViewAsType(source, R.id.pll_search_order, "field 'pll_search_order'", PercentLinearLayout.class);
    target.pll_search_sure = Utils.findRequiredViewAsType(source, R.id.pll_search_sure, "field 'pll_search_sure'", PercentLinearLayout.class);
    target.tv_search_selected = Utils.findRequiredViewAsType(source, R.id.tv_search_selected, "field 'tv_search_selected'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_sure, "method 'onViewClick'");
    view2131298799 = view;
    // The debouncing listener suppresses rapid repeated clicks, so onViewClick runs once for a
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeFragment target = this.target;
    // target is read and checked before anything is cleared, so a repeated unbind fails loudly
    // instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.mrv_whole = null;
    target.pll_search_order = null;
    target.pll_search_sure = null;
    target.tv_search_selected = null;

    view2131298799.setOnClickListener(null);
    view2131298799 = null;
  }
}
