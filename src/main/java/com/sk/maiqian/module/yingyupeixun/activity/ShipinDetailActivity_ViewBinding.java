/*
 * Binds the views of a ShipinDetailActivity by resource id: the video player, four text views and
 * a recycler list. The one-argument constructor searches the window decor view, and the
 * two-argument one searches any given root. unbind clears every bound field and nulls the target,
 * so it can run only once. No listeners are attached here, so unbind has nothing to detach.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class ShipinDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which lets the next unbind detect the repeat.
   */
  private ShipinDetailActivity target;

  @UiThread
  public ShipinDetailActivity_ViewBinding(ShipinDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipinDetailActivity_ViewBinding(ShipinDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view cannot be cast to the given
    // class, so the layout must contain all six views.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
    target.tv_shipin_title = Utils.findRequiredViewAsType(source, R.id.tv_shipin_title, "field 'tv_shipin_title'", TextView.class);
    target.tv_shipin_time = Utils.findRequiredViewAsType(source, R.id.tv_shipin_time, "field 'tv_shipin_time'", TextView.class);
    target.tv_shipin_renqun = Utils.findRequiredViewAsType(source, R.id.tv_shipin_renqun, "field 'tv_shipin_renqun'", TextView.class);
    target.tv_shipin_jieshao = Utils.findRequiredViewAsType(source, R.id.tv_shipin_jieshao, "field 'tv_shipin_jieshao'", TextView.class);
    target.rv_shipin_detail = Utils.findRequiredViewAsType(source, R.id.rv_shipin_detail, "field 'rv_shipin_detail'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipinDetailActivity target = this.target;
    // Throws on a second call instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to views from its old layout.
    target.videoplayer = null;
    target.tv_shipin_title = null;
    target.tv_shipin_time = null;
    target.tv_shipin_renqun = null;
    target.tv_shipin_jieshao = null;
    target.rv_shipin_detail = null;
  }
}
