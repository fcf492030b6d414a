/*
 * Looks up the two views of an OrderActivity by id, assigns them to its fields, and clears them
 * again on unbind. It must be created after the activity's content view is set, because the
 * required lookups throw when a view is absent.
 */
package com.sk.maiqian.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.sk.maiqian.R;

/**
 * Binds the tab bar and the pager of OrderActivity. unbind() clears both.
 */
public class OrderActivity_ViewBinding implements Unbinder{
    private OrderActivity target;

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target){
        // With no source given, the lookup starts from the window's decor view, which covers the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target, View source){
        this.target = target;

        target.stl_order_activity = Utils.findRequiredViewAsType(source, R.id.stl_order_activity, "field 'stl_order_activity'", SegmentTabLayout.class);
        target.vp_order_activity = Utils.findRequiredViewAsType(source, R.id.vp_order_activity, "field 'vp_order_activity'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind(){
        OrderActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call before the
        // fields are cleared.
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.stl_order_activity = null;
        target.vp_order_activity = null;
    }
}
