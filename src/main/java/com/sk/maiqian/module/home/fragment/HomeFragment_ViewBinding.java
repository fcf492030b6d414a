/*
 * Wires the home screen's views into HomeFragment. The constructor looks each view up by id under
 * the given root and stores it in the fragment's fields. Six of those views get debounced click
 * listeners that all forward to the fragment's onViewClick, and these six are also kept in this
 * object so unbind can later detach their listeners. unbind must run at most once after
 * construction: it clears every view field on the fragment and every listener, and a second call
 * throws.
 */
package com.sk.maiqian.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.maiqian.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; null here means the binding has
   * already been released.
   */
  private HomeFragment target;

  /**
   * Each of these holds a view that received a listener, so unbind can remove the listener without
   * another lookup.
   */
  private View toutiaoClickView;
  private View qianzhengClickView;
  private View peixunClickView;
  private View youxueClickView;
  private View liuxueClickView;
  private View moreClickView;

  /**
   * The root must contain every id below with the expected class; a failed lookup throws partway,
   * leaving the fields assigned before it set.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: holding the raw View lets the same reference get both the
    // typed field and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_home_toutiao, "field 'tv_home_toutiao' and method 'onViewClick'");
    // castView checks the layout's view against MarqueeView and throws on a mismatch instead of
    // failing later inside the fragment.
    target.tv_home_toutiao = Utils.castView(view, R.id.tv_home_toutiao, "field 'tv_home_toutiao'", MarqueeView.class);
    toutiaoClickView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind detaches it; the debouncing base ignores further clicks until its re-enable task runs
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClick, so the passed view, and so its id, is the
        // only thing that tells the tap sources apart.
        target.onViewClick(p0);
      }
    });
    // Same find, cast, remember and listen steps for the four LinearLayout entries.
    view = Utils.findRequiredView(source, R.id.ll_home_qianzheng, "field 'll_home_qianzheng' and method 'onViewClick'");
    target.ll_home_qianzheng = Utils.castView(view, R.id.ll_home_qianzheng, "field 'll_home_qianzheng'", LinearLayout.class);
    qianzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_peixun, "field 'll_home_peixun' and method 'onViewClick'");
    target.ll_home_peixun = Utils.castView(view, R.id.ll_home_peixun, "field 'll_home_peixun'", LinearLayout.class);
    peixunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_youxue, "field 'll_home_youxue' and method 'onViewClick'");
    target.ll_home_youxue = Utils.castView(view, R.id.ll_home_youxue, "field 'll_home_youxue'", LinearLayout.class);
    youxueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_liuxue, "field 'll_home_liuxue' and method 'onViewClick'");
    target.ll_home_liuxue = Utils.castView(view, R.id.ll_home_liuxue, "field 'll_home_liuxue'", LinearLayout.class);
    liuxueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remaining views are only stored on the fragment; none gets a listener here, so taps on
    // them never reach onViewClick through this class.
    target.tab_home_hotzixun = Utils.findRequiredViewAsType(source, R.id.tab_home_hotzixun, "field 'tab_home_hotzixun'", TabLayout.class);
    target.bn_home = Utils.findRequiredViewAsType(source, R.id.bn_home, "field 'bn_home'", Banner.class);
    target.vp_home_hot = Utils.findRequiredViewAsType(source, R.id.vp_home_hot, "field 'vp_home_hot'", ViewPager.class);
    target.civ_home_qzdb = Utils.findRequiredViewAsType(source, R.id.civ_home_qzdb, "field 'civ_home_qzdb'", CircleImageView.class);
    target.tv_home_qzdb = Utils.findRequiredViewAsType(source, R.id.tv_home_qzdb, "field 'tv_home_qzdb'", TextView.class);
    target.tv_home_qzdb_second = Utils.findRequiredViewAsType(source, R.id.tv_home_qzdb_second, "field 'tv_home_qzdb_second'", TextView.class);
    target.civ_home_yypx = Utils.findRequiredViewAsType(source, R.id.civ_home_yypx, "field 'civ_home_yypx'", CircleImageView.class);
    target.tv_home_yypx = Utils.findRequiredViewAsType(source, R.id.tv_home_yypx, "field 'tv_home_yypx'", TextView.class);
    target.tv_home_yypx_second = Utils.findRequiredViewAsType(source, R.id.tv_home_yypx_second, "field 'tv_home_yypx_second'", TextView.class);
    target.civ_home_yx = Utils.findRequiredViewAsType(source, R.id.civ_home_yx, "field 'civ_home_yx'", CircleImageView.class);
    target.tv_home_yx = Utils.findRequiredViewAsType(source, R.id.tv_home_yx, "field 'tv_home_yx'", TextView.class);
    target.tv_home_yx_second = Utils.findRequiredViewAsType(source, R.id.tv_home_yx_second, "field 'tv_home_yx_second'", TextView.class);
    target.civ_home_lx = Utils.findRequiredViewAsType(source, R.id.civ_home_lx, "field 'civ_home_lx'", CircleImageView.class);
    target.tv_home_lx = Utils.findRequiredViewAsType(source, R.id.tv_home_lx, "field 'tv_home_lx'", TextView.class);
    target.tv_home_lx_second = Utils.findRequiredViewAsType(source, R.id.tv_home_lx_second, "field 'tv_home_lx_second'", TextView.class);
    // tv_home_more is looked up for its click only: the fragment gets no field for it, but the
    // view is still remembered so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_home_more, "method 'onViewClick'");
    moreClickView = view;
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
    HomeFragment target = this.target;
    // A null target means unbind already ran, so a second call is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before clearing makes any later call fail the check above even if clearing throws.
    this.target = null;

    // After this the fragment holds no references to these views, so they are not kept alive
    // through its fields.
    target.tv_home_toutiao = null;
    target.ll_home_qianzheng = null;
    target.ll_home_peixun = null;
    target.ll_home_youxue = null;
    target.ll_home_liuxue = null;
    target.tab_home_hotzixun = null;
    target.bn_home = null;
    target.vp_home_hot = null;
    target.civ_home_qzdb = null;
    target.tv_home_qzdb = null;
    target.tv_home_qzdb_second = null;
    target.civ_home_yypx = null;
    target.tv_home_yypx = null;
    target.tv_home_yypx_second = null;
    target.civ_home_yx = null;
    target.tv_home_yx = null;
    target.tv_home_yx_second = null;
    target.civ_home_lx = null;
    target.tv_home_lx = null;
    target.tv_home_lx_second = null;

    // Removing the listeners drops the references from the views back to target that the anonymous
    // listeners hold.
    toutiaoClickView.setOnClickListener(null);
    toutiaoClickView = null;
    qianzhengClickView.setOnClickListener(null);
    qianzhengClickView = null;
    peixunClickView.setOnClickListener(null);
    peixunClickView = null;
    youxueClickView.setOnClickListener(null);
    youxueClickView = null;
    liuxueClickView.setOnClickListener(null);
    liuxueClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
  }
}
