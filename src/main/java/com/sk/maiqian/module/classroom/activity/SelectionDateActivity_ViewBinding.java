/*
 * Wires SelectionDateActivity to its layout with ButterKnife: the constructor looks up the three
 * annotated views by id, failing if any is absent or of the wrong type, and hooks the appointment
 * button to onViewClick. unbind reverses this and may be called only once.
 */
package com.sk.maiqian.module.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class SelectionDateActivity_ViewBinding implements Unbinder {
  private SelectionDateActivity target;

  private View makeAnAppointmentView;

  @UiThread
  public SelectionDateActivity_ViewBinding(SelectionDateActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionDateActivity_ViewBinding(final SelectionDateActivity target, View source) {
    this.target = target;

    target.mrv_selection_teacher = Utils.findRequiredViewAsType(source, R.id.mrv_selection_teacher, "field 'mrv_selection_teacher'", MyRecyclerView.class);
    target.mrv_selection_teacher_time = Utils.findRequiredViewAsType(source, R.id.mrv_selection_teacher_time, "field 'mrv_selection_teacher_time'", MyRecyclerView.class);
    target.tv_selection_class_hour = Utils.findRequiredViewAsType(source, R.id.tv_selection_class_hour, "field 'tv_selection_class_hour'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_selection_make_an_appointment, "method 'onViewClick'");
    makeAnAppointmentView = view;
    // The debouncing listener ignores taps that come too soon after the last one, so rapid repeat
    // taps reach onViewClick once.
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
    SelectionDateActivity target = this.target;
    // A second call throws, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_selection_teacher = null;
    target.mrv_selection_teacher_time = null;
    target.tv_selection_class_hour = null;

    // Detaching the listener drops its reference to target.
    makeAnAppointmentView.setOnClickListener(null);
    makeAnAppointmentView = null;
  }
}
