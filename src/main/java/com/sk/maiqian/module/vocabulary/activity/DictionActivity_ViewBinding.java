/*
 * Looks up the activity's tab strip and pager by id when constructed and writes them into its
 * fields; unbind() then nulls those fields and the held target, and may run only once per binding.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.maiqian.R;

/**
 * Binds DictionActivity's tab and pager fields by view id.
 */
public class DictionActivity_ViewBinding implements Unbinder {
  private DictionActivity target;

  @UiThread
  public DictionActivity_ViewBinding(DictionActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DictionActivity_ViewBinding(DictionActivity target, View source) {
    this.target = target;

    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TabLayout.class);
    target.vp_vocabulary = Utils.findRequiredViewAsType(source, R.id.vp_vocabulary, "field 'vp_vocabulary'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DictionActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_title = null;
    target.vp_vocabulary = null;
  }
}
