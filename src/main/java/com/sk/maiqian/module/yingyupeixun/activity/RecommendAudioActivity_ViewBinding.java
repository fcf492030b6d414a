/*
 * Binds the views of a RecommendAudioActivity to its fields by resource id and sends clicks on the
 * play-all view to the activity's onViewClick. The one-argument constructor searches the
 * activity's window decor view, and the two-argument one searches any given root. The target and
 * the clicked view are kept in fields so that unbind can clear the activity's view fields and
 * detach the listener. unbind can run only once per binding.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.github.customview.MyTextView;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class RecommendAudioActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there stops a second unbind.
   */
  private RecommendAudioActivity target;

  /**
   * Holds the play-all view after binding, so unbind can remove the click listener it was given.
   */
  private View view2131298733;

  @UiThread
  public RecommendAudioActivity_ViewBinding(RecommendAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendAudioActivity_ViewBinding(final RecommendAudioActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string is used in
    // that exception's message.
    view = Utils.findRequiredView(source, R.id.tv_play_all, "field 'tv_play_all' and method 'onViewClick'");
    target.tv_play_all = Utils.castView(view, R.id.tv_play_all, "field 'tv_play_all'", MyTextView.class);
    view2131298733 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so
    // onViewClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_tuijian_dingwei = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_dingwei, "field 'tv_tuijian_dingwei'", TextView.class);
    target.et_yinpin_search = Utils.findRequiredViewAsType(source, R.id.et_yinpin_search, "field 'et_yinpin_search'", MyEditText.class);
    target.rv_yinpintuijian = Utils.findRequiredViewAsType(source, R.id.rv_yinpintuijian, "field 'rv_yinpintuijian'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAudioActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_play_all = null;
    target.tv_tuijian_dingwei = null;
    target.et_yinpin_search = null;
    target.rv_yinpintuijian = null;

    // The listener is removed so the view no longer holds a reference to the activity through the
    // anonymous class.
    view2131298733.setOnClickListener(null);
    view2131298733 = null;
  }
}
