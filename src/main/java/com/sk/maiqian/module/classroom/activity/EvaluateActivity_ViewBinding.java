/*
 * Binds the two views of EvaluateActivity, a count TextView and a MyRecyclerView, to its fields by
 * id, and clears them again on unbind.
 */
package com.sk.maiqian.module.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up by id and casts it, and the quoted field name
    // appears in the error if the view is absent.
    target.tv_evaluate_num = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tv_evaluate_num'", TextView.class);
    target.mrv_evaluate = Utils.findRequiredViewAsType(source, R.id.mrv_evaluate, "field 'mrv_evaluate'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_evaluate_num = null;
    target.mrv_evaluate = null;
  }
}
