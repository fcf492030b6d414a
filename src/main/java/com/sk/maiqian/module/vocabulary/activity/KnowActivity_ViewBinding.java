/*
 * Butter Knife binding for KnowActivity: the constructor writes the delv_know list found in the
 * root into the activity, and unbind() clears it. There are no click bindings.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.maiqian.R;
import com.sk.maiqian.module.vocabulary.view.DockingExpandableListView;

public class KnowActivity_ViewBinding implements Unbinder {
    private KnowActivity target;

    @UiThread
    public KnowActivity_ViewBinding(KnowActivity target) {
        // The root is the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KnowActivity_ViewBinding(KnowActivity target, View source) {
        this.target = target;

        target.delv_know = Utils.findRequiredViewAsType(source, R.id.delv_know, "field 'delv_know'", DockingExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KnowActivity target = this.target;
        // A second unbind throws rather than clearing the field again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.delv_know = null;
    }
}
