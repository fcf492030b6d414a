/*
 * Butter Knife binding for EnglishPeiXunOnlineActivity that only assigns three view fields from
 * the tree, with no click handlers, and clears them in unbind.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.sk.maiqian.R;

public class EnglishPeiXunOnlineActivity_ViewBinding implements Unbinder {
    private EnglishPeiXunOnlineActivity target;

    @UiThread
    public EnglishPeiXunOnlineActivity_ViewBinding(EnglishPeiXunOnlineActivity target) {
        // Uses the window's decor view, so the layout must already be set or the required lookups
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnglishPeiXunOnlineActivity_ViewBinding(EnglishPeiXunOnlineActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type.
        target.et_englishpeixun_onlie_search = Utils.findRequiredViewAsType(source, R.id.et_englishpeixun_onlie_search, "field 'et_englishpeixun_onlie_search'", MyEditText.class);
        target.tab_englishpeixun_onlie = Utils.findRequiredViewAsType(source, R.id.tab_englishpeixun_onlie, "field 'tab_englishpeixun_onlie'", TabLayout.class);
        target.vp_englishpeixun_onlie = Utils.findRequiredViewAsType(source, R.id.vp_englishpeixun_onlie, "field 'vp_englishpeixun_onlie'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnglishPeiXunOnlineActivity target = this.target;
        // Throws on a second call, because the first unbind clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_englishpeixun_onlie_search = null;
        target.tab_englishpeixun_onlie = null;
        target.vp_englishpeixun_onlie = null;
    }
}
