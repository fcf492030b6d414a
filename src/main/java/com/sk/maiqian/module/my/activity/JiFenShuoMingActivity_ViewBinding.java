/*
 * Binds JiFenShuoMingActivity's single RichEditor field by id and clears it on unbind.
 */
package com.sk.maiqian.module.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.base.view.richedit.RichEditor;
import com.sk.maiqian.R;

public class JiFenShuoMingActivity_ViewBinding implements Unbinder {
  private JiFenShuoMingActivity target;

  @UiThread
  public JiFenShuoMingActivity_ViewBinding(JiFenShuoMingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiFenShuoMingActivity_ViewBinding(JiFenShuoMingActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent under source or the view is not a
    // RichEditor, so a constructed binding never leaves this field null.
    target.re_jifenshuoming = Utils.findRequiredViewAsType(source, R.id.re_jifenshuoming, "field 're_jifenshuoming'", RichEditor.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiFenShuoMingActivity target = this.target;
    // unbind may run once; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_jifenshuoming = null;
  }
}
