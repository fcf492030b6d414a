/*
 * Binds WholeDetailsFragment to its layout: the constructor fills six view fields and sends clicks
 * on the voice label and on the next-question view to onViewClick. The voice label is both a field
 * and a click source, so it is found once and then cast. unbind() reverses this once, setting the
 * fields to null and detaching both listeners; a second call throws.
 */
package com.sk.maiqian.module.vocabulary.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class WholeDetailsFragment_ViewBinding implements Unbinder {
  private WholeDetailsFragment target;

  private View view7f080113;

  private View view7f080229;

  @UiThread
  public WholeDetailsFragment_ViewBinding(final WholeDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.tv_details_country = Utils.findRequiredViewAsType(source, R.id.tv_details_country, "field 'tv_details_country'", TextView.class);
    // The description names both uses, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tv_details_voice, "field 'tv_details_voice' and method 'onViewClick'");
    // castView throws if the view found is not a TextView.
    target.tv_details_voice = Utils.castView(view, R.id.tv_details_voice, "field 'tv_details_voice'", TextView.class);
    view7f080113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_details_result = Utils.findRequiredViewAsType(source, R.id.tv_details_result, "field 'tv_details_result'", TextView.class);
    target.mrv_details = Utils.findRequiredViewAsType(source, R.id.mrv_details, "field 'mrv_details'", MyRecyclerView.class);
    target.tv_details_example_sentence = Utils.findRequiredViewAsType(source, R.id.tv_details_example_sentence, "field 'tv_details_example_sentence'", TextView.class);
    target.ll_details = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'll_details'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mtv_details_next_question, "method 'onViewClick'");
    view7f080229 = view;
    // Both listeners call the same onViewClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_details_country = null;
    target.tv_details_voice = null;
    target.tv_details_result = null;
    target.mrv_details = null;
    target.tv_details_example_sentence = null;
    target.ll_details = null;

    // Listeners are detached before the references are dropped, since afterwards the views can no
    // longer be reached from here.
    view7f080113.setOnClickListener(null);
    view7f080113 = null;
    view7f080229.setOnClickListener(null);
    view7f080229 = null;
  }
}
