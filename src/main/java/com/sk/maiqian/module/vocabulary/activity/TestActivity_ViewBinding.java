/*
 * Connects TestActivity to its layout. Fourteen views are looked up by id and stored in the
 * activity's fields, and nine click targets get debounced listeners that all pass the clicked view
 * to onViewClick. Five views, the four translate choices and tv_test_voice, are both stored fields
 * and click targets, so each is looked up twice. unbind clears both halves and may run only once.
 * After it runs, the activity holds none of these views and no listener points back to it.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyTextView;
import com.sk.maiqian.R;
import com.sk.maiqian.view.MyProgress;

/**
 * Binds TestActivity's question, choice and summary views and sends their clicks to onViewClick.
 */
public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; the null is what makes a second unbind throw.
   */
  private TestActivity target;

  /**
   * This and the eight view fields below hold each listener-bearing view so unbind can clear its
   * listener; none of them is written into the activity by this binding.
   */
  private View view_mtv_test_retest;

  private View view_mtv_test_translate4;

  private View view_mtv_test_translate3;

  private View view_mtv_test_translate2;

  private View view_mtv_test_translate1;

  private View view_tv_test_voice;

  private View view_tv_test_incognizance;

  private View view_tv_test_switch;

  private View view_tv_test_complete;

  /**
   * This short form suits an activity: it searches the whole window, so setContentView must
   * already have run.
   */
  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    // Reused for each click target in turn; its value is copied into the matching field before the
    // next lookup overwrites it.
    View view;
    // The class checked here is the support-library Toolbar, so the layout element must be that
    // class or a subclass, or the lookup throws.
    target.toolbar_test = Utils.findRequiredViewAsType(source, R.id.toolbar_test, "field 'toolbar_test'", Toolbar.class);
    target.mtv_test_translate1 = Utils.findRequiredViewAsType(source, R.id.mtv_test_translate1, "field 'mtv_test_translate1'", MyTextView.class);
    target.mtv_test_translate2 = Utils.findRequiredViewAsType(source, R.id.mtv_test_translate2, "field 'mtv_test_translate2'", MyTextView.class);
    target.mtv_test_translate3 = Utils.findRequiredViewAsType(source, R.id.mtv_test_translate3, "field 'mtv_test_translate3'", MyTextView.class);
    target.mtv_test_translate4 = Utils.findRequiredViewAsType(source, R.id.mtv_test_translate4, "field 'mtv_test_translate4'", MyTextView.class);
    target.tv_test_answer_incorrectly = Utils.findRequiredViewAsType(source, R.id.tv_test_answer_incorrectly, "field 'tv_test_answer_incorrectly'", TextView.class);
    target.tv_test_pass_rate = Utils.findRequiredViewAsType(source, R.id.tv_test_pass_rate, "field 'tv_test_pass_rate'", TextView.class);
    target.tv_test_answer = Utils.findRequiredViewAsType(source, R.id.tv_test_answer, "field 'tv_test_answer'", TextView.class);
    target.rl_test = Utils.findRequiredViewAsType(source, R.id.rl_test, "field 'rl_test'", RelativeLayout.class);
    // MyProgress is checked the same way; a layout that declares some other progress view fails
    // here.
    target.mp_test = Utils.findRequiredViewAsType(source, R.id.mp_test, "field 'mp_test'", MyProgress.class);
    target.tv_test_num = Utils.findRequiredViewAsType(source, R.id.tv_test_num, "field 'tv_test_num'", TextView.class);
    target.tv_test_title = Utils.findRequiredViewAsType(source, R.id.tv_test_title, "field 'tv_test_title'", TextView.class);
    // tv_test_voice is stored here and gets a click listener further down, so the field and the
    // listener's view are the same object.
    target.tv_test_voice = Utils.findRequiredViewAsType(source, R.id.tv_test_voice, "field 'tv_test_voice'", TextView.class);
    target.ll_test = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'll_test'", LinearLayout.class);
    // From here on findRequiredView is used without a type, because only setOnClickListener, a
    // plain View method, is called on the result.
    view = Utils.findRequiredView(source, R.id.mtv_test_retest, "method 'onViewClick'");
    view_mtv_test_retest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, so for a choice onViewClick receives the same object held
        // in mtv_test_translate1 to 4.
        target.onViewClick(p0);
      }
    });
    // The choices are wired from 4 down to 1; each listener is independent, so the order has no
    // effect.
    view = Utils.findRequiredView(source, R.id.mtv_test_translate4, "method 'onViewClick'");
    view_mtv_test_translate4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mtv_test_translate3, "method 'onViewClick'");
    view_mtv_test_translate3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mtv_test_translate2, "method 'onViewClick'");
    view_mtv_test_translate2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mtv_test_translate1, "method 'onViewClick'");
    view_mtv_test_translate1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_voice, "method 'onViewClick'");
    view_tv_test_voice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_incognizance, "method 'onViewClick'");
    view_tv_test_incognizance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_switch, "method 'onViewClick'");
    view_tv_test_switch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_complete, "method 'onViewClick'");
    view_tv_test_complete = view;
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
    TestActivity target = this.target;
    // After the first unbind, target is null and this throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be collected even if the activity object lives on after
    // its window is gone.
    target.toolbar_test = null;
    target.mtv_test_translate1 = null;
    target.mtv_test_translate2 = null;
    target.mtv_test_translate3 = null;
    target.mtv_test_translate4 = null;
    target.tv_test_answer_incorrectly = null;
    target.tv_test_pass_rate = null;
    target.tv_test_answer = null;
    target.rl_test = null;
    target.mp_test = null;
    target.tv_test_num = null;
    target.tv_test_title = null;
    target.tv_test_voice = null;
    target.ll_test = null;

    // Each anonymous listener captures target, so clearing it removes the view's path back to the
    // activity.
    view_mtv_test_retest.setOnClickListener(null);
    view_mtv_test_retest = null;
    view_mtv_test_translate4.setOnClickListener(null);
    view_mtv_test_translate4 = null;
    view_mtv_test_translate3.setOnClickListener(null);
    view_mtv_test_translate3 = null;
    view_mtv_test_translate2.setOnClickListener(null);
    view_mtv_test_translate2 = null;
    view_mtv_test_translate1.setOnClickListener(null);
    view_mtv_test_translate1 = null;
    view_tv_test_voice.setOnClickListener(null);
    view_tv_test_voice = null;
    view_tv_test_incognizance.setOnClickListener(null);
    view_tv_test_incognizance = null;
    view_tv_test_switch.setOnClickListener(null);
    view_tv_test_switch = null;
    view_tv_test_complete.setOnClickListener(null);
    view_tv_test_complete = null;
  }
}
