/*
 * Connects a DictionFragment to its layout. The constructor looks up six views by id and stores
 * them in the fragment's fields, then attaches click listeners to the search, whole-list and
 * history buttons, all of which forward to onViewClick. The three button views are kept so that
 * unbind can detach their listeners. unbind nulls the target first, so a second call throws
 * IllegalStateException, and then it clears each field and listener.
 */
package com.sk.maiqian.module.vocabulary.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.module.vocabulary.view.MyScrollView;
import com.sk.maiqian.module.vocabulary.view.PinnedHeaderExpandableListView;

public class DictionFragment_ViewBinding implements Unbinder {
  private DictionFragment target;

  private View viewTvDictionSearch;

  private View viewTvDictionWhole;

  private View viewTvDictionHistory;

  @UiThread
  public DictionFragment_ViewBinding(final DictionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing from source or the view has another type;
    // the description string names the field in that error.
    target.ll_diction_2 = Utils.findRequiredViewAsType(source, R.id.ll_diction_2, "field 'll_diction_2'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.msv, "field 'scrollView'", MyScrollView.class);
    target.tv_diction_title = Utils.findRequiredViewAsType(source, R.id.tv_diction_title, "field 'tv_diction_title'", TextView.class);
    target.tv_diction_num = Utils.findRequiredViewAsType(source, R.id.tv_diction_num, "field 'tv_diction_num'", TextView.class);
    target.mrv_diction = Utils.findRequiredViewAsType(source, R.id.mrv_diction, "field 'mrv_diction'", MyRecyclerView.class);
    target.pinnedHeaderExpandableListView = Utils.findRequiredViewAsType(source, R.id.phelv_diction, "field 'pinnedHeaderExpandableListView'", PinnedHeaderExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tv_diction_search, "method 'onViewClick'");
    viewTvDictionSearch = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the first, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diction_whole, "method 'onViewClick'");
    viewTvDictionWhole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diction_history, "method 'onViewClick'");
    viewTvDictionHistory = view;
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
    DictionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_diction_2 = null;
    target.scrollView = null;
    target.tv_diction_title = null;
    target.tv_diction_num = null;
    target.mrv_diction = null;
    target.pinnedHeaderExpandableListView = null;

    // Removing each listener drops its hold on the fragment, which every listener captures through
    // the final target.
    viewTvDictionSearch.setOnClickListener(null);
    viewTvDictionSearch = null;
    viewTvDictionWhole.setOnClickListener(null);
    viewTvDictionWhole = null;
    viewTvDictionHistory.setOnClickListener(null);
    viewTvDictionHistory = null;
  }
}
