/*
 * Connects a KeChengDetailActivity's views to its fields and sends taps on four views to its
 * onViewClick, then undoes both in unbind. The constructor finds each view by id under a root
 * view, and the lookup fails if a view is missing or of the wrong type. The collect view is stored
 * in a target field and also gets a click listener. The zixun, buy and yuyueshiting views are kept
 * only here, so their listeners can be removed later. unbind can succeed once per instance: it
 * clears the target fields and detaches all four listeners, and any later call throws.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.base.view.richedit.RichEditor;
import com.sk.maiqian.R;

public class KeChengDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. Null marks the bindings as cleared, which is what makes a
     * second unbind throw.
     */
    private KeChengDetailActivity target;

    /**
     * These four views are kept so that unbind can detach their listeners. Only the collect view
     * also lands in a target field.
     */
    private View zixunView;
    private View buyView;
    private View yuyueshitingView;
    private View collectView;

    @UiThread
    public KeChengDetailActivity_ViewBinding(final KeChengDetailActivity target) {
        // Searches from the window's decor view, so every id must already be inflated somewhere in
        // the activity's layout before this runs. Otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KeChengDetailActivity_ViewBinding(final KeChengDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not an ImageView. The
        // quoted text names the field in that error.
        target.iv_peixun_detail = Utils.findRequiredViewAsType(source, R.id.iv_peixun_detail, "field 'iv_peixun_detail'", ImageView.class);
        target.tv_peixun_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_peixun_detail_title, "field 'tv_peixun_detail_title'", TextView.class);
        target.tv_peixun_detail_price = Utils.findRequiredViewAsType(source, R.id.tv_peixun_detail_price, "field 'tv_peixun_detail_price'", TextView.class);
        target.tv_peixun_detail_old_price = Utils.findRequiredViewAsType(source, R.id.tv_peixun_detail_old_price, "field 'tv_peixun_detail_old_price'", TextView.class);
        target.tv_peixun_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_peixun_detail_address, "field 'tv_peixun_detail_address'", TextView.class);
        target.tv_peixun_detail_type1 = Utils.findRequiredViewAsType(source, R.id.tv_peixun_detail_type1, "field 'tv_peixun_detail_type1'", TextView.class);
        target.tv_peixun_detail_type2 = Utils.findRequiredViewAsType(source, R.id.tv_peixun_detail_type2, "field 'tv_peixun_detail_type2'", TextView.class);
        target.tv_peixun_detail_type3 = Utils.findRequiredViewAsType(source, R.id.tv_peixun_detail_type3, "field 'tv_peixun_detail_type3'", TextView.class);
        target.tv_peixun_detail_type4 = Utils.findRequiredViewAsType(source, R.id.tv_peixun_detail_type4, "field 'tv_peixun_detail_type4'", TextView.class);
        target.tv_peixun_detail_banji = Utils.findRequiredViewAsType(source, R.id.tv_peixun_detail_banji, "field 'tv_peixun_detail_banji'", TextView.class);
        target.tv_peixun_detail_keshi = Utils.findRequiredViewAsType(source, R.id.tv_peixun_detail_keshi, "field 'tv_peixun_detail_keshi'", TextView.class);
        target.tv_peixun_detail_shangke = Utils.findRequiredViewAsType(source, R.id.tv_peixun_detail_shangke, "field 'tv_peixun_detail_shangke'", TextView.class);
        target.tv_peixun_detail_duixiang = Utils.findRequiredViewAsType(source, R.id.tv_peixun_detail_duixiang, "field 'tv_peixun_detail_duixiang'", TextView.class);
        target.tv_peixun_detail_mubiao = Utils.findRequiredViewAsType(source, R.id.tv_peixun_detail_mubiao, "field 'tv_peixun_detail_mubiao'", TextView.class);
        // A single lookup serves both the field cast and the listener. The description names both
        // uses so that a failure message points at each.
        collectView = Utils.findRequiredView(source, R.id.tv_peixun_detail_collect, "field 'tv_peixun_detail_collect' and method 'onViewClick'");
        target.tv_peixun_detail_collect = Utils.castView(collectView, R.id.tv_peixun_detail_collect, "field 'tv_peixun_detail_collect'", TextView.class);
        // Butter Knife's debouncing listener filters quick repeat taps before it forwards to
        // doClick.
        collectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same onViewClick, so the activity has to tell them
                // apart by the id of the view it is passed.
                target.onViewClick(p0);
            }
        });

        target.rv_shouke_laoshi = Utils.findRequiredViewAsType(source, R.id.rv_shouke_laoshi, "field 'rv_shouke_laoshi'", RecyclerView.class);
        target.re_peixun_detail_tese = Utils.findRequiredViewAsType(source, R.id.re_peixun_detail_tese, "field 're_peixun_detail_tese'", RichEditor.class);
        target.tv_peixun_detail_youxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_peixun_detail_youxiaoqi, "field 'tv_peixun_detail_youxiaoqi'", TextView.class);
        target.ll_peixun_detail_kecheng = Utils.findRequiredViewAsType(source, R.id.ll_peixun_detail_kecheng, "field 'll_peixun_detail_kecheng'", LinearLayout.class);
        target.ll_peixun_detail_goumai = Utils.findRequiredViewAsType(source, R.id.ll_peixun_detail_goumai, "field 'll_peixun_detail_goumai'", LinearLayout.class);
        target.rv_peixun_detail_yuyue = Utils.findRequiredViewAsType(source, R.id.rv_peixun_detail_yuyue, "field 'rv_peixun_detail_yuyue'", RecyclerView.class);
        target.tab_peixun_detail = Utils.findRequiredViewAsType(source, R.id.tab_peixun_detail, "field 'tab_peixun_detail'", TabLayout.class);
        // No target field receives this view. It is looked up only to attach the click listener.
        zixunView = Utils.findRequiredView(source, R.id.tv_peixun_detail_zixun, "method 'onViewClick'");
        zixunView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        buyView = Utils.findRequiredView(source, R.id.tv_peixun_detail_buy, "method 'onViewClick'");
        buyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        yuyueshitingView = Utils.findRequiredView(source, R.id.tv_peixun_detail_yuyueshiting, "method 'onViewClick'");
        yuyueshitingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KeChengDetailActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference listener views that
        // were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeat call hits the guard above.
        this.target = null;

        target.iv_peixun_detail = null;
        target.tv_peixun_detail_title = null;
        target.tv_peixun_detail_price = null;
        target.tv_peixun_detail_old_price = null;
        target.tv_peixun_detail_address = null;
        target.tv_peixun_detail_type1 = null;
        target.tv_peixun_detail_type2 = null;
        target.tv_peixun_detail_type3 = null;
        target.tv_peixun_detail_type4 = null;
        target.tv_peixun_detail_banji = null;
        target.tv_peixun_detail_keshi = null;
        target.tv_peixun_detail_shangke = null;
        target.tv_peixun_detail_duixiang = null;
        target.tv_peixun_detail_mubiao = null;
        target.tv_peixun_detail_collect = null;
        target.rv_shouke_laoshi = null;
        target.re_peixun_detail_tese = null;
        target.tv_peixun_detail_youxiaoqi = null;
        target.ll_peixun_detail_kecheng = null;
        target.ll_peixun_detail_goumai = null;
        target.rv_peixun_detail_yuyue = null;
        target.tab_peixun_detail = null;

        // Listeners are detached because each one captures the activity. Leaving them set would
        // keep the activity reachable from its views.
        collectView.setOnClickListener(null);
        collectView = null;
        zixunView.setOnClickListener(null);
        zixunView = null;
        buyView.setOnClickListener(null);
        buyView = null;
        yuyueshitingView.setOnClickListener(null);
        yuyueshitingView = null;
    }
}
