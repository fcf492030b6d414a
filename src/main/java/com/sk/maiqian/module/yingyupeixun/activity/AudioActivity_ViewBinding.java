/*
 * Binds an AudioActivity's views: it finds the search field and the list in a view tree, assigns
 * them to the activity's fields, and routes clicks on three other views to the activity's
 * onViewClick. The clicked views are kept in fields so that unbind can detach their listeners and
 * clear every reference. Unbind can run only once after construction.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

public class AudioActivity_ViewBinding implements Unbinder {
    private AudioActivity target;

    private View view2131298449;
    private View view2131298450;
    private View view2131298448;

    @UiThread
    public AudioActivity_ViewBinding(AudioActivity target) {
        // Uses the window's decor view as the root to search, so the activity's layout must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudioActivity_ViewBinding(final AudioActivity target, View source) {
        this.target = target;

        View view;
        target.et_audio_search = Utils.findRequiredViewAsType(source, R.id.et_audio_search, "field 'et_audio_search'", MyEditText.class);
        target.rv_audio = Utils.findRequiredViewAsType(source, R.id.rv_audio, "field 'rv_audio'", MyRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_audio_play_all, "method 'onViewClick'");
        view2131298449 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before handing one on to
        // onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_audio_play_multiple_selection, "method 'onViewClick'");
        view2131298450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_audio, "method 'onViewClick'");
        view2131298448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioActivity target = this.target;
        // A second unbind throws here, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_audio_search = null;
        target.rv_audio = null;

        // Listeners are removed before the fields are set to null, since these fields are the only
        // handles this class keeps to those views.
        view2131298449.setOnClickListener(null);
        view2131298449 = null;
        view2131298450.setOnClickListener(null);
        view2131298450 = null;
        view2131298448.setOnClickListener(null);
        view2131298448 = null;
    }
}
