/*
 * Links EnglishPeiXunOnlineFragment2's single RecyclerView field to the view with id
 * rv_englishpeixundaiban inside the given root, and clears it on unbind. Binding throws if the
 * root has no such view or it has another type, and a second unbind throws IllegalStateException.
 */
package com.sk.maiqian.module.yingyupeixun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class EnglishPeiXunOnlineFragment2_ViewBinding implements Unbinder {
  private EnglishPeiXunOnlineFragment2 target;

  @UiThread
  public EnglishPeiXunOnlineFragment2_ViewBinding(EnglishPeiXunOnlineFragment2 target, View source) {
    this.target = target;

    target.rv_englishpeixundaiban = Utils.findRequiredViewAsType(source, R.id.rv_englishpeixundaiban, "field 'rv_englishpeixundaiban'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishPeiXunOnlineFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_englishpeixundaiban = null;
  }
}
