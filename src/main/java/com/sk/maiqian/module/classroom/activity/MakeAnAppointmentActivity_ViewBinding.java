/*
 * Looks up the TabLayout and ViewPager of MakeAnAppointmentActivity by id, assigns them to its
 * fields, and nulls them on unbind so the activity's views are not held after teardown.
 */
package com.sk.maiqian.module.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

public class MakeAnAppointmentActivity_ViewBinding implements Unbinder {
  private MakeAnAppointmentActivity target;

  @UiThread
  public MakeAnAppointmentActivity_ViewBinding(MakeAnAppointmentActivity target) {
    // Searches from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeAnAppointmentActivity_ViewBinding(MakeAnAppointmentActivity target, View source) {
    this.target = target;

    target.tab_make_an_appointment = Utils.findRequiredViewAsType(source, R.id.tab_make_an_appointment, "field 'tab_make_an_appointment'", TabLayout.class);
    target.vp_make_an_appointment = Utils.findRequiredViewAsType(source, R.id.vp_make_an_appointment, "field 'vp_make_an_appointment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeAnAppointmentActivity target = this.target;
    // Unbind may run once; afterwards target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_make_an_appointment = null;
    target.vp_make_an_appointment = null;
  }
}
