/*
 * Looks up three views under a root view, writes them into SearchActivity's fields, and puts
 * debounced click listeners on the cancel and confirm views that both call onViewClick. unbind
 * undoes this. The binding keeps the two click views in its own fields because unbind needs them
 * to detach the listeners.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.github.customview.MyTextView;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

/**
 * Binds SearchActivity's search field, list and ticked count, and sends the cancel and confirm
 * clicks to onViewClick.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * This reference exists only so unbind can remove the listener; the view is not written into the
   * activity.
   */
  private View viewTvSearchCancel;

  private View viewTvSearchSure;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The lookup root is the activity's whole window, so the content view must be set before this
    // runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", MyEditText.class);
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", MyRecyclerView.class);
    target.tv_search_selected = Utils.findRequiredViewAsType(source, R.id.tv_search_selected, "field 'tv_search_selected'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onViewClick'");
    viewTvSearchCancel = view;
    // A debounced listener ignores a second tap that lands before the first has been handled, so a
    // fast double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_sure, "method 'onViewClick'");
    viewTvSearchSure = view;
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
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.rv_search = null;
    target.tv_search_selected = null;

    // The listener is cleared before the reference is dropped, so a later click on this view
    // cannot reach the released activity.
    viewTvSearchCancel.setOnClickListener(null);
    viewTvSearchCancel = null;
    viewTvSearchSure.setOnClickListener(null);
    viewTvSearchSure = null;
  }
}
