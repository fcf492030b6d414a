/*
 * Binds ClassRoomActivity's search box, tab strip and pager by id and clears those three fields on
 * unbind. Each view must exist with the stated type or the constructor throws, and unbind may run
 * only once.
 */
package com.sk.maiqian.module.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.sk.maiqian.R;

public class ClassRoomActivity_ViewBinding implements Unbinder {
  private ClassRoomActivity target;

  @UiThread
  public ClassRoomActivity_ViewBinding(ClassRoomActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRoomActivity_ViewBinding(ClassRoomActivity target, View source) {
    this.target = target;

    target.et_class_search = Utils.findRequiredViewAsType(source, R.id.et_class_search, "field 'et_class_search'", MyEditText.class);
    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TabLayout.class);
    target.vp_about_class = Utils.findRequiredViewAsType(source, R.id.vp_about_class, "field 'vp_about_class'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_class_search = null;
    target.tab_title = null;
    target.vp_about_class = null;
  }
}
