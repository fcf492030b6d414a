/*
 * Connects ClassRoomFragment's search box, tab bar and view pager to its inflated layout, and
 * releases them. The constructor looks up each view by id and casts it to the field's type,
 * throwing with the field's name if a view is absent or of another class. unbind clears all three
 * fields and the stored target, so a second call throws.
 */
package com.sk.maiqian.module.classroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.sk.maiqian.R;

public class ClassRoomFragment_ViewBinding implements Unbinder {
  private ClassRoomFragment target;

  @UiThread
  public ClassRoomFragment_ViewBinding(ClassRoomFragment target, View source) {
    this.target = target;

    target.et_class_search = Utils.findRequiredViewAsType(source, R.id.et_class_search, "field 'et_class_search'", MyEditText.class);
    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TabLayout.class);
    target.vp_about_class = Utils.findRequiredViewAsType(source, R.id.vp_about_class, "field 'vp_about_class'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_class_search = null;
    target.tab_title = null;
    target.vp_about_class = null;
  }
}
