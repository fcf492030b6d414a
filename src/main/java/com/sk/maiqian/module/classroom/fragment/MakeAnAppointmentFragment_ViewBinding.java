/*
 * Connects MakeAnAppointmentFragment's website notice and recycler view to the layout, and sends
 * clicks on the notice to onViewClick through a DebouncingOnClickListener. The notice view is kept
 * in view7f090955 so that unbind can detach its listener. unbind nulls both fields, removes the
 * listener, drops the kept view and throws if it is called a second time.
 */
package com.sk.maiqian.module.classroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class MakeAnAppointmentFragment_ViewBinding implements Unbinder {
  private MakeAnAppointmentFragment target;

  private View view7f090955;

  @UiThread
  public MakeAnAppointmentFragment_ViewBinding(final MakeAnAppointmentFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. The description names both, so a
    // missing view is reported for each.
    view = Utils.findRequiredView(source, R.id.tv_make_an_appointment_website, "field 'tv_make_an_appointment_website' and method 'onViewClick'");
    target.tv_make_an_appointment_website = Utils.castView(view, R.id.tv_make_an_appointment_website, "field 'tv_make_an_appointment_website'", TextView.class);
    view7f090955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mrv_make_an_appointment = Utils.findRequiredViewAsType(source, R.id.mrv_make_an_appointment, "field 'mrv_make_an_appointment'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeAnAppointmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_make_an_appointment_website = null;
    target.mrv_make_an_appointment = null;

    view7f090955.setOnClickListener(null);
    view7f090955 = null;
  }
}
