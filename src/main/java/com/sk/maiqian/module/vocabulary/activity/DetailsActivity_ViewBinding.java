/*
 * Butter Knife binding for DetailsActivity. The constructor looks up each annotated view in the
 * given root and writes it into the activity's fields. It also attaches debounced click listeners
 * that forward to onViewClick. unbind() undoes all of this, and the two View fields keep the
 * clickable views so their listeners can be removed.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class DetailsActivity_ViewBinding implements Unbinder {
    private DetailsActivity target;
    private View view2131298518;
    private View view2131297593;

    @UiThread
    public DetailsActivity_ViewBinding(DetailsActivity target) {
        // Uses the window's decor view as the root, so it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tv_details_country = Utils.findRequiredViewAsType(source, R.id.tv_details_country, "field 'tv_details_country'", TextView.class);
        // Looked up once and used both as a field and as a click target; the description string
        // goes into the error if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_details_voice, "field 'tv_details_voice' and method 'onViewClick'");
        target.tv_details_voice = Utils.castView(view, R.id.tv_details_voice, "field 'tv_details_voice'", TextView.class);
        view2131298518 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so one tap can't run onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tv_details_result = Utils.findRequiredViewAsType(source, R.id.tv_details_result, "field 'tv_details_result'", TextView.class);
        target.mrv_details = Utils.findRequiredViewAsType(source, R.id.mrv_details, "field 'mrv_details'", MyRecyclerView.class);
        target.tv_details_example_sentence = Utils.findRequiredViewAsType(source, R.id.tv_details_example_sentence, "field 'tv_details_example_sentence'", TextView.class);
        target.ll_details = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'll_details'", LinearLayout.class);
        // The next-question view has no field, only the click method, so it is kept only to remove
        // its listener later.
        view = Utils.findRequiredView(source, R.id.mtv_details_next_question, "method 'onViewClick'");
        view2131297593 = view;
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
        DetailsActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_details_country = null;
        target.tv_details_voice = null;
        target.tv_details_result = null;
        target.mrv_details = null;
        target.tv_details_example_sentence = null;
        target.ll_details = null;

        // Removing the listeners stops the views from keeping the activity reachable through them.
        view2131298518.setOnClickListener(null);
        view2131298518 = null;
        view2131297593.setOnClickListener(null);
        view2131297593 = null;
    }
}
