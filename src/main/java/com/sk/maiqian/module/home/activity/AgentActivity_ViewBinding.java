/*
 * Connects AgentActivity's search field, tab bar and pager to views found under a root view. It
 * sends clicks on two views to the activity's onViewClick through ButterKnife debouncing
 * listeners. unbind reverses all of this and may run only once.
 */
package com.sk.maiqian.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.sk.maiqian.R;

public class AgentActivity_ViewBinding implements Unbinder{
    /**
     * Holds the activity until unbind, and null afterwards marks the bindings as cleared.
     */
    private AgentActivity target;

    /**
     * Kept only so unbind can detach this view's click listener.
     */
    private View view2131298864;
    private View view2131297190;

    @UiThread
    public AgentActivity_ViewBinding(AgentActivity target){
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // for the lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentActivity_ViewBinding(final AgentActivity target, View source){
        this.target = target;

        View view;
        // The lookup fails if the view is missing or of another type, and the quoted text names
        // the field in that failure.
        target.et_daiban_search = Utils.findRequiredViewAsType(source, R.id.et_daiban_search, "field 'et_daiban_search'", MyEditText.class);
        target.tab_daiban = Utils.findRequiredViewAsType(source, R.id.tab_daiban, "field 'tab_daiban'", TabLayout.class);
        target.vp_daiban = Utils.findRequiredViewAsType(source, R.id.vp_daiban, "field 'vp_daiban'", ViewPager.class);
        // Both click views call the same onViewClick, so the activity must tell them apart by id.
        view = Utils.findRequiredView(source, R.id.tv_visa_screen, "method 'onViewClick'");
        view2131298864 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_daiban_liuyan, "method 'onViewClick'");
        view2131297190 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind(){
        AgentActivity target = this.target;
        if(target == null){
            // A second unbind call lands here because the first call set the target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.et_daiban_search = null;
        target.tab_daiban = null;
        target.vp_daiban = null;

        // Listeners are removed so the views no longer hold a route back to the cleared activity.
        view2131298864.setOnClickListener(null);
        view2131298864 = null;
        view2131297190.setOnClickListener(null);
        view2131297190 = null;
    }
}
