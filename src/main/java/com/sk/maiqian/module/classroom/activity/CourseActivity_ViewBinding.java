/*
 * Binds CourseActivity's header, teacher and introduction views and its booking button by id,
 * routing button clicks through a debouncing listener to onViewClick. Each lookup throws when the
 * id is missing or the view has another type. unbind may run only once; it nulls the fields and
 * removes the click listener.
 */
package com.sk.maiqian.module.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyLinearLayout;
import com.sk.maiqian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CourseActivity_ViewBinding implements Unbinder {
  private CourseActivity target;

  /**
   * Holds the booking button so unbind can detach its listener after the activity reference is
   * cleared.
   */
  private View view2131297554;

  @UiThread
  public CourseActivity_ViewBinding(CourseActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseActivity_ViewBinding(final CourseActivity target, View source) {
    this.target = target;

    View view;
    target.iv_course_head_portrait = Utils.findRequiredViewAsType(source, R.id.iv_course_head_portrait, "field 'iv_course_head_portrait'", ImageView.class);
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.tv_course_abstract = Utils.findRequiredViewAsType(source, R.id.tv_course_abstract, "field 'tv_course_abstract'", TextView.class);
    target.civ_course = Utils.findRequiredViewAsType(source, R.id.civ_course, "field 'civ_course'", CircleImageView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_course_course_introduction = Utils.findRequiredViewAsType(source, R.id.tv_course_course_introduction, "field 'tv_course_course_introduction'", TextView.class);
    // mll_course serves as both the field and the click source; its clicks go to onViewClick, the
    // method CourseActivity marks with @OnClick for this id.
    view = Utils.findRequiredView(source, R.id.mll_course, "field 'mll_course' and method 'onViewClick'");
    target.mll_course = Utils.castView(view, R.id.mll_course, "field 'mll_course'", MyLinearLayout.class);
    view2131297554 = view;
    // Repeat clicks that arrive before the listener resets on the main thread are dropped, so one
    // quick double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_course_head_portrait = null;
    target.tv_course_title = null;
    target.tv_course_abstract = null;
    target.civ_course = null;
    target.tv_course_name = null;
    target.tv_course_course_introduction = null;
    target.mll_course = null;
    target.tv_course = null;

    // Detaching the listener releases the captured activity from the button.
    view2131297554.setOnClickListener(null);
    view2131297554 = null;
  }
}
