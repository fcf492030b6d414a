/*
 * Connects WorkActivity's delv_work field to the view with id delv_work. The view is looked up in
 * the activity's decor view or in a given root, and unbind clears the field again.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.maiqian.R;
import com.sk.maiqian.module.vocabulary.view.DockingExpandableListView;

public class WorkActivity_ViewBinding implements Unbinder {
  private WorkActivity target;

  @UiThread
  public WorkActivity_ViewBinding(WorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkActivity_ViewBinding(WorkActivity target, View source) {
    this.target = target;

    // The lookup is required: a missing view, or one of the wrong type, throws an error that names
    // the field.
    target.delv_work = Utils.findRequiredViewAsType(source, R.id.delv_work, "field 'delv_work'", DockingExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkActivity target = this.target;
    // unbind works once; a second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delv_work = null;
  }
}
