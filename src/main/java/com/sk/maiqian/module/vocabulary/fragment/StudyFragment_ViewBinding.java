/*
 * Wires StudyFragment to its inflated view. delv_study is found and type-checked, and the search
 * and choose views get debounced listeners that call onViewClick. Only the constructor that takes
 * the root view exists here, because a fragment has no window to search.
 */
package com.sk.maiqian.module.vocabulary.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.maiqian.R;
import com.sk.maiqian.module.vocabulary.view.DockingExpandableListView;

/**
 * Binds StudyFragment's list of word books and its search and choose entries.
 */
public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  /**
   * Kept only so unbind can clear these listeners; StudyFragment has no field for either view.
   */
  private View view_tv_study_search;

  private View view_tv_study_choose;

  @UiThread
  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    View view;
    // Throws if delv_study is missing or is not a DockingExpandableListView.
    target.delv_study = Utils.findRequiredViewAsType(source, R.id.delv_study, "field 'delv_study'", DockingExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tv_study_search, "method 'onViewClick'");
    view_tv_study_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study_choose, "method 'onViewClick'");
    view_tv_study_choose = view;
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
    StudyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delv_study = null;

    // The listeners capture the fragment, so they are removed before the references are dropped.
    view_tv_study_search.setOnClickListener(null);
    view_tv_study_search = null;
    view_tv_study_choose.setOnClickListener(null);
    view_tv_study_choose = null;
  }
}
