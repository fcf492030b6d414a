/*
 * Binds MultipleSelectionActivity to its layout. The list becomes a field, and two views get
 * debounced click listeners that forward to target.onViewClick, which tells the views apart by the
 * one passed in. unbind reverses both steps and works only once.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

/**
 * Binds MultipleSelectionActivity's list; check-all and submit go to onViewClick.
 */
public class MultipleSelectionActivity_ViewBinding implements Unbinder {
    private MultipleSelectionActivity target;
    private View view_ll_multiple_selection;
    private View view_tv_multiple_selection;

    @UiThread
    public MultipleSelectionActivity_ViewBinding(MultipleSelectionActivity target) {
        // With no root given, the search starts at the window's decor view, so it covers the whole
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MultipleSelectionActivity_ViewBinding(final MultipleSelectionActivity target, View source) {
        this.target = target;

        View view;
        target.rv_multiple_selection = Utils.findRequiredViewAsType(source, R.id.rv_multiple_selection, "field 'rv_multiple_selection'", MyRecyclerView.class);
        // The row view is not stored on the activity, only in this class, so that unbind can
        // remove its listener later.
        view = Utils.findRequiredView(source, R.id.ll_multiple_selection, "method 'onViewClick'");
        view_ll_multiple_selection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_multiple_selection, "method 'onViewClick'");
        view_tv_multiple_selection = view;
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
        MultipleSelectionActivity target = this.target;
        // The stored target is the guard: after the first unbind nulls it, any further call fails
        // at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_multiple_selection = null;

        // Detaching the listeners ends their hold on the activity, which the inner classes
        // captured.
        view_ll_multiple_selection.setOnClickListener(null);
        view_ll_multiple_selection = null;
        view_tv_multiple_selection.setOnClickListener(null);
        view_tv_multiple_selection = null;
    }
}
