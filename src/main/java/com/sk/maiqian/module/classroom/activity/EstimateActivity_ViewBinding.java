/*
 * Binds EstimateActivity's text box and release button from a source view, and sends release
 * clicks through a debouncing listener to onViewClick. unbind nulls both fields and detaches the
 * click listener, and a second call throws.
 */
package com.sk.maiqian.module.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyTextView;
import com.sk.maiqian.R;

public class EstimateActivity_ViewBinding implements Unbinder {
    private EstimateActivity target;

    /**
     * Kept so unbind can detach the release button's click listener.
     */
    private View view2131297596;

    @UiThread
    public EstimateActivity_ViewBinding(EstimateActivity target) {
        // Uses the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EstimateActivity_ViewBinding(final EstimateActivity target, View source) {
        this.target = target;

        View view;
        target.et_estimate = Utils.findRequiredViewAsType(source, R.id.et_estimate, "field 'et_estimate'", EditText.class);
        // The release button is both a field and a click target, so it is looked up once and
        // reused for both.
        view = Utils.findRequiredView(source, R.id.mtv_estimate_release, "field 'mtv_estimate_release' and method 'onViewClick'");
        // castView throws if the view found is not a MyTextView.
        target.mtv_estimate_release = Utils.castView(view, R.id.mtv_estimate_release, "field 'mtv_estimate_release'", MyTextView.class);
        view2131297596 = view;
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
        EstimateActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_estimate = null;
        target.mtv_estimate_release = null;

        // Detaching the listener drops its reference to the activity.
        view2131297596.setOnClickListener(null);
        view2131297596 = null;

    }
}
