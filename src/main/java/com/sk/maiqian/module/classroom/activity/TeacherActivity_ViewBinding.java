/*
 * Connects TeacherActivity's annotated fields to the views in a layout by id, and sends clicks on
 * the evaluate and make-appointment views to the activity's onViewClick. Each lookup fails when
 * the id is missing or the view has the wrong type. The two clickable views are kept in fields so
 * that unbind can take their listeners off again and clear every field it set.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherActivity_ViewBinding implements Unbinder {
  private TeacherActivity target;

  /**
   * The evaluate view, kept so unbind can remove its listener.
   */
  private View view2131298824;

  /**
   * The make-appointment view, kept for the same reason.
   */
  private View view2131298801;

  @UiThread
  public TeacherActivity_ViewBinding(TeacherActivity target) {
    // With no source given, the activity window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherActivity_ViewBinding(final TeacherActivity target, View source) {
    this.target = target;

    View view;
    target.civ_teacher_details = Utils.findRequiredViewAsType(source, R.id.civ_teacher_details, "field 'civ_teacher_details'", CircleImageView.class);
    target.tv_teacher_details_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_details_name, "field 'tv_teacher_details_name'", TextView.class);
    target.tv_teacher_details_describe = Utils.findRequiredViewAsType(source, R.id.tv_teacher_details_describe, "field 'tv_teacher_details_describe'", TextView.class);
    target.tv_teacher_details_be_good_at = Utils.findRequiredViewAsType(source, R.id.tv_teacher_details_be_good_at, "field 'tv_teacher_details_be_good_at'", TextView.class);
    target.tv_teacher_details_brief_introduction = Utils.findRequiredViewAsType(source, R.id.tv_teacher_details_brief_introduction, "field 'tv_teacher_details_brief_introduction'", TextView.class);
    // Looked up as a plain View first because it serves as a click source as well as a typed
    // field.
    view = Utils.findRequiredView(source, R.id.tv_teacher_details_evaluate, "field 'tv_teacher_details_evaluate' and method 'onViewClick'");
    target.tv_teacher_details_evaluate = Utils.castView(view, R.id.tv_teacher_details_evaluate, "field 'tv_teacher_details_evaluate'", TextView.class);
    view2131298824 = view;
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mrv_selection_teacher_time = Utils.findRequiredViewAsType(source, R.id.mrv_selection_teacher_time, "field 'mrv_selection_teacher_time'", MyRecyclerView.class);
    target.tv_selection_class_hour = Utils.findRequiredViewAsType(source, R.id.tv_selection_class_hour, "field 'tv_selection_class_hour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_selection_make_an_appointment, "field 'tv_selection_make_an_appointment' and method 'onViewClick'");
    target.tv_selection_make_an_appointment = Utils.castView(view, R.id.tv_selection_make_an_appointment, "field 'tv_selection_make_an_appointment'", TextView.class);
    view2131298801 = view;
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
    TeacherActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ_teacher_details = null;
    target.tv_teacher_details_name = null;
    target.tv_teacher_details_describe = null;
    target.tv_teacher_details_be_good_at = null;
    target.tv_teacher_details_brief_introduction = null;
    target.tv_teacher_details_evaluate = null;
    target.mrv_selection_teacher_time = null;
    target.tv_selection_class_hour = null;
    target.tv_selection_make_an_appointment = null;

    // Listeners are removed so the views stop calling back into the activity after unbind.
    view2131298824.setOnClickListener(null);
    view2131298824 = null;
    view2131298801.setOnClickListener(null);
    view2131298801 = null;
  }
}
