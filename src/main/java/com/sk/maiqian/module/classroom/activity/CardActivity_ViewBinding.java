/*
 * Looks up CardActivity's three MyRecyclerView fields by id in a given view tree, or in the
 * window's decor view, and writes them onto the activity; unbind nulls them again. The constructor
 * must run after the activity's content view is set, and unbind may run only once.
 */
package com.sk.maiqian.module.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

/**
 * Binds the three card lists of CardActivity and clears them again on unbind.
 */
public class CardActivity_ViewBinding implements Unbinder {
  private CardActivity target;

  @UiThread
  public CardActivity_ViewBinding(CardActivity target) {
    // Searches the whole decor view, so the three ids must be somewhere in the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardActivity_ViewBinding(CardActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a MyRecyclerView; the quoted name
    // goes into that error's text.
    target.mrv_card_in_use = Utils.findRequiredViewAsType(source, R.id.mrv_card_in_use, "field 'mrv_card_in_use'", MyRecyclerView.class);
    target.mrv_card_have_been_exhausted = Utils.findRequiredViewAsType(source, R.id.mrv_card_have_been_exhausted, "field 'mrv_card_have_been_exhausted'", MyRecyclerView.class);
    target.mrv_card_expired = Utils.findRequiredViewAsType(source, R.id.mrv_card_expired, "field 'mrv_card_expired'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardActivity target = this.target;
    // A second unbind throws here, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_card_in_use = null;
    target.mrv_card_have_been_exhausted = null;
    target.mrv_card_expired = null;
  }
}
