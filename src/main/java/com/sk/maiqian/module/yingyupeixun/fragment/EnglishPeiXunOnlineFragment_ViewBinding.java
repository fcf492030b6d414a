/*
 * Links EnglishPeiXunOnlineFragment's search box, list, recommend image and tab layout to their
 * views in the given root, and wires the image's click to the fragment's onViewClick. unbind
 * clears every field, detaches that click listener and refuses to run twice.
 */
package com.sk.maiqian.module.yingyupeixun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class EnglishPeiXunOnlineFragment_ViewBinding implements Unbinder {
  private EnglishPeiXunOnlineFragment target;

  /**
   * Kept only so unbind can remove the click listener it set on the recommend image.
   */
  private View view7f0903fa;

  @UiThread
  public EnglishPeiXunOnlineFragment_ViewBinding(final EnglishPeiXunOnlineFragment target,
      View source) {
    this.target = target;

    View view;
    target.et_englishpeixun_onlie_search = Utils.findRequiredViewAsType(source, R.id.et_englishpeixun_onlie_search, "field 'et_englishpeixun_onlie_search'", MyEditText.class);
    target.rv_englishpeixundaiban = Utils.findRequiredViewAsType(source, R.id.rv_englishpeixundaiban, "field 'rv_englishpeixundaiban'", MyRecyclerView.class);
    // Uses the untyped lookup because the raw view is also needed for the listener and the
    // view7f0903fa field; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_recommend, "field 'iv_recommend' and method 'onViewClick'");
    target.iv_recommend = Utils.castView(view, R.id.iv_recommend, "field 'iv_recommend'", ImageView.class);
    view7f0903fa = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tab_online = Utils.findRequiredViewAsType(source, R.id.tab_online, "field 'tab_online'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishPeiXunOnlineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_englishpeixun_onlie_search = null;
    target.rv_englishpeixundaiban = null;
    target.iv_recommend = null;
    target.tab_online = null;

    view7f0903fa.setOnClickListener(null);
    view7f0903fa = null;
  }
}
