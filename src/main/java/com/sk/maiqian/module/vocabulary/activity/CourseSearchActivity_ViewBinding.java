/*
 * Connects CourseSearchActivity to its layout through Butter Knife. The constructor finds
 * et_search and rv_search under the source view, assigns them to the activity's fields, and wires
 * tv_search_cancel to onViewClick. unbind undoes these steps, and only one unbind is allowed.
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

/**
 * Binds CourseSearchActivity's search field and list, and sends the cancel click to onViewClick.
 */
public class CourseSearchActivity_ViewBinding implements Unbinder {
  private CourseSearchActivity target;

  private View viewTvSearchCancel;

  @UiThread
  public CourseSearchActivity_ViewBinding(CourseSearchActivity target) {
    // The decor view is used as the root, so ids are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSearchActivity_ViewBinding(final CourseSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // of the given class.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", MyEditText.class);
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onViewClick'");
    viewTvSearchCancel = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a double
    // tap calls onViewClick once.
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
    CourseSearchActivity target = this.target;
    // target is nulled below, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.rv_search = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    viewTvSearchCancel.setOnClickListener(null);
    viewTvSearchCancel = null;
  }
}
