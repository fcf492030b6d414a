/*
 * Uses ButterKnife to look up YouXueActivity's views by id, store them in the activity's fields,
 * and send clicks on four of them to target.onViewClick. unbind() undoes this once: it nulls the
 * activity's fields and detaches the listeners. The constructor must run on the UI thread after
 * the activity's layout is set, or the required lookups fail.
 */
package com.sk.maiqian.module.youxue.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.github.customview.MyTextView;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class YouXueActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null means the bindings were already cleared.
   */
  private YouXueActivity target;

  /**
   * The four View fields keep the clickable views so that unbind() can remove their listeners.
   */
  private View view2131298891;

  private View view2131297508;

  private View view2131297507;

  private View view2131297309;

  @UiThread
  public YouXueActivity_ViewBinding(YouXueActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouXueActivity_ViewBinding(final YouXueActivity target, View source) {
    this.target = target;

    View view;
    // Throws at once if the id is missing or the view is not of the given type; the quoted text
    // names the field in that error.
    target.rv_youxue = Utils.findRequiredViewAsType(source, R.id.rv_youxue, "field 'rv_youxue'", MyRecyclerView.class);
    // A clickable view is fetched as a plain View first, because it is both cast into the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_youxue_shenqing, "field 'tv_youxue_shenqing' and method 'onViewClick'");
    target.tv_youxue_shenqing = Utils.castView(view, R.id.tv_youxue_shenqing, "field 'tv_youxue_shenqing'", MyTextView.class);
    view2131298891 = view;
    // Fast repeated taps are dropped, so a double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same handler, so onViewClick must tell them apart by
        // v.
        target.onViewClick(v);
      }
    });
    target.et_youxue_search = Utils.findRequiredViewAsType(source, R.id.et_youxue_search, "field 'et_youxue_search'", MyEditText.class);
    target.ll_youxue_search = Utils.findRequiredViewAsType(source, R.id.ll_youxue_search, "field 'll_youxue_search'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_youxue_guojia, "field 'll_youxue_guojia' and method 'onViewClick'");
    target.ll_youxue_guojia = Utils.castView(view, R.id.ll_youxue_guojia, "field 'll_youxue_guojia'", LinearLayout.class);
    view2131297507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_youxue_renqi, "field 'll_youxue_renqi' and method 'onViewClick'");
    target.ll_youxue_renqi = Utils.castView(view, R.id.ll_youxue_renqi, "field 'll_youxue_renqi'", LinearLayout.class);
    view2131297508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_youxue_liuyan, "field 'iv_youxue_liuyan' and method 'onViewClick'");
    target.iv_youxue_liuyan = Utils.castView(view, R.id.iv_youxue_liuyan, "field 'iv_youxue_liuyan'", ImageView.class);
    view2131297309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.iv_youxue = Utils.findRequiredViewAsType(source, R.id.iv_youxue, "field 'iv_youxue'", ImageView.class);
    target.tv_youxue_guojia = Utils.findRequiredViewAsType(source, R.id.tv_youxue_guojia, "field 'tv_youxue_guojia'", TextView.class);
    target.tv_youxue_renqi = Utils.findRequiredViewAsType(source, R.id.tv_youxue_renqi, "field 'tv_youxue_renqi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouXueActivity target = this.target;
    // A second call to unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after it is unbound.
    target.rv_youxue = null;
    target.tv_youxue_shenqing = null;
    target.et_youxue_search = null;
    target.ll_youxue_search = null;
    target.ll_youxue_guojia = null;
    target.ll_youxue_renqi = null;
    target.iv_youxue_liuyan = null;
    target.iv_youxue = null;
    target.tv_youxue_guojia = null;
    target.tv_youxue_renqi = null;

    // Each anonymous listener captures target, so removing it breaks the view's reference back to
    // the activity.
    view2131298891.setOnClickListener(null);
    view2131298891 = null;
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    view2131297508.setOnClickListener(null);
    view2131297508 = null;
    view2131297309.setOnClickListener(null);
    view2131297309 = null;
  }
}
