/*
 * Binds CurriculumActivity's annotated fields to views found by id under a source view. Clicks on
 * the booking button go through a debouncing listener to onViewClick. unbind nulls every field and
 * removes that listener, and a second unbind throws.
 */
package com.sk.maiqian.module.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class CurriculumActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private CurriculumActivity target;

    /**
     * Kept only so unbind can detach the booking button's click listener.
     */
    private View view2131298502;

    @UiThread
    public CurriculumActivity_ViewBinding(CurriculumActivity target) {
        // Uses the window's decor view as the source, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CurriculumActivity_ViewBinding(final CurriculumActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.iv_curriculum_head_portrait = Utils.findRequiredViewAsType(source, R.id.iv_curriculum_head_portrait, "field 'iv_curriculum_head_portrait'", ImageView.class);
        target.tv_curriculum_title = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_title, "field 'tv_curriculum_title'", TextView.class);
        target.tv_curriculum_abstract = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_abstract, "field 'tv_curriculum_abstract'", TextView.class);
        target.tv_curriculum_section = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_section, "field 'tv_curriculum_section'", TextView.class);
        target.tl_curriculum = Utils.findRequiredViewAsType(source, R.id.tl_curriculum, "field 'tl_curriculum'", TabLayout.class);
        target.ll_curriculum_course_introduction = Utils.findRequiredViewAsType(source, R.id.ll_curriculum_course_introduction, "field 'll_curriculum_course_introduction'", LinearLayout.class);
        target.ll_curriculum_teachers = Utils.findRequiredViewAsType(source, R.id.ll_curriculum_teachers, "field 'll_curriculum_teachers'", LinearLayout.class);
        target.ll_curriculum_purchase_instructions = Utils.findRequiredViewAsType(source, R.id.ll_curriculum_purchase_instructions, "field 'll_curriculum_purchase_instructions'", LinearLayout.class);
        target.tv_curriculum_course_introduction = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_course_introduction, "field 'tv_curriculum_course_introduction'", TextView.class);
        target.tv_curriculum_course_arrangement = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_course_arrangement, "field 'tv_curriculum_course_arrangement'", TextView.class);
        target.mrv_curriculum_teachers = Utils.findRequiredViewAsType(source, R.id.mrv_curriculum_teachers, "field 'mrv_curriculum_teachers'", MyRecyclerView.class);
        target.tv_curriculum_purchase_instructions = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_purchase_instructions, "field 'tv_curriculum_purchase_instructions'", TextView.class);
        target.tv_curriculum_class_hour = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_class_hour, "field 'tv_curriculum_class_hour'", TextView.class);
        // The booking button has no field in the activity; it is looked up only to attach the
        // click handler.
        view = Utils.findRequiredView(source, R.id.tv_curriculum_make_an_appointment, "method 'onViewClick'");
        view2131298502 = view;
        // DebouncingOnClickListener filters repeated clicks that arrive together before forwarding
        // to onViewClick.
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
        CurriculumActivity target = this.target;
        // Reading target into a local first lets the null check make a second unbind fail with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_curriculum_head_portrait = null;
        target.tv_curriculum_title = null;
        target.tv_curriculum_abstract = null;
        target.tv_curriculum_section = null;
        target.tl_curriculum = null;
        target.ll_curriculum_course_introduction = null;
        target.ll_curriculum_teachers = null;
        target.ll_curriculum_purchase_instructions = null;
        target.tv_curriculum_course_introduction = null;
        target.tv_curriculum_course_arrangement = null;
        target.mrv_curriculum_teachers = null;
        target.tv_curriculum_purchase_instructions = null;
        target.tv_curriculum_class_hour = null;

        // Removing the listener stops the button from holding the activity through the anonymous
        // listener.
        view2131298502.setOnClickListener(null);
        view2131298502 = null;

    }
}
