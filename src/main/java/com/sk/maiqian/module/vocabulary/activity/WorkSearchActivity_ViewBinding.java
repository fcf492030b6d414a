/*
 * Wires WorkSearchActivity to its layout. It looks up et_work_search and rv_work_search by id,
 * sends clicks on tv_work_search_cancel to onViewClick through a DebouncingOnClickListener, and
 * unbind clears all of it.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class WorkSearchActivity_ViewBinding implements Unbinder {
  private WorkSearchActivity target;

  private View view2131298872;

  @UiThread
  public WorkSearchActivity_ViewBinding(WorkSearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkSearchActivity_ViewBinding(final WorkSearchActivity target, View source) {
    this.target = target;

    View view;
    target.et_work_search = Utils.findRequiredViewAsType(source, R.id.et_work_search, "field 'et_work_search'", MyEditText.class);
    target.rv_work_search = Utils.findRequiredViewAsType(source, R.id.rv_work_search, "field 'rv_work_search'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_work_search_cancel, "method 'onViewClick'");
    // Kept so that unbind can detach the click listener later.
    view2131298872 = view;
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
    WorkSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind throws instead of clearing twice.
    this.target = null;

    target.et_work_search = null;
    target.rv_work_search = null;

    view2131298872.setOnClickListener(null);
    view2131298872 = null;
  }
}
