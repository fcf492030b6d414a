/*
 * Butter Knife binding for EnglishPeiXunActivity. The constructor finds four typed views and one
 * ImageView in the given tree and stores them in the activity's fields. It also routes clicks on
 * iv_englishpeixun_liuyan and iv_online to onViewClick through debouncing listeners. unbind clears
 * all of this and may run once only.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.sk.maiqian.R;

public class EnglishPeiXunActivity_ViewBinding implements Unbinder {
    private EnglishPeiXunActivity target;

    /**
     * Held only so unbind can detach the click listeners.
     */
    private View view2131297196;
    private View view2131297237;

    @UiThread
    public EnglishPeiXunActivity_ViewBinding(EnglishPeiXunActivity target) {
        // Binds against the window's decor view, so the layout must already be set or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnglishPeiXunActivity_ViewBinding(final EnglishPeiXunActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is of another type, naming the quoted field in
        // the message.
        target.tv_englishpeixun_dingwei = Utils.findRequiredViewAsType(source, R.id.tv_englishpeixun_dingwei, "field 'tv_englishpeixun_dingwei'", TextView.class);
        target.et_englishpeixun_search = Utils.findRequiredViewAsType(source, R.id.et_englishpeixun_search, "field 'et_englishpeixun_search'", MyEditText.class);
        target.tab_englishpeixun = Utils.findRequiredViewAsType(source, R.id.tab_englishpeixun, "field 'tab_englishpeixun'", TabLayout.class);
        target.vp_englishpeixun = Utils.findRequiredViewAsType(source, R.id.vp_englishpeixun, "field 'vp_englishpeixun'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_englishpeixun_liuyan, "field 'iv_englishpeixun_liuyan' and method 'onViewClick'");
        target.iv_englishpeixun_liuyan = Utils.castView(view, R.id.iv_englishpeixun_liuyan, "field 'iv_englishpeixun_liuyan'", ImageView.class);
        view2131297196 = view;
        // Debouncing suppresses rapid repeat clicks until the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Click-only binding; iv_online has no activity field.
        view = Utils.findRequiredView(source, R.id.iv_online, "method 'onViewClick'");
        view2131297237 = view;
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
        EnglishPeiXunActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_englishpeixun_dingwei = null;
        target.et_englishpeixun_search = null;
        target.tab_englishpeixun = null;
        target.vp_englishpeixun = null;
        target.iv_englishpeixun_liuyan = null;

        // Removing the listeners stops these views from keeping a reference to the activity.
        view2131297196.setOnClickListener(null);
        view2131297196 = null;
        view2131297237.setOnClickListener(null);
        view2131297237 = null;
    }
}
