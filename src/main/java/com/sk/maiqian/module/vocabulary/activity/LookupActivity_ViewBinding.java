/*
 * Butter Knife binding for LookupActivity. The constructor writes the search field and result list
 * found in the root into the activity's fields, and sends cancel clicks to onViewClick through a
 * debounced listener. unbind() clears both fields, removes that listener and drops the kept view.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class LookupActivity_ViewBinding implements Unbinder {
    private LookupActivity target;
    private View view2131298636;

    @UiThread
    public LookupActivity_ViewBinding(LookupActivity target) {
        // The root is the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookupActivity_ViewBinding(final LookupActivity target, View source) {
        this.target = target;

        View view;
        target.et_lookup_search = Utils.findRequiredViewAsType(source, R.id.et_lookup_search, "field 'et_lookup_search'", MyEditText.class);
        target.rv_lookup_search = Utils.findRequiredViewAsType(source, R.id.rv_lookup_search, "field 'rv_lookup_search'", MyRecyclerView.class);
        // The cancel view has no field, only the click method, so it is kept here only to remove
        // its listener later.
        view = Utils.findRequiredView(source, R.id.tv_lookup_search_cancel, "method 'onViewClick'");
        view2131298636 = view;
        // The debounced listener ignores a click that arrives before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LookupActivity target = this.target;
        // A second unbind throws rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_lookup_search = null;
        target.rv_lookup_search = null;

        // Removing the listener stops the view from keeping the activity reachable through it.
        view2131298636.setOnClickListener(null);
        view2131298636 = null;
    }
}
