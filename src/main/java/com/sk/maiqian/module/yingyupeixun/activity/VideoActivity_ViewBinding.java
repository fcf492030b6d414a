/*
 * Assigns VideoActivity's search box and list from the given view tree and clears both again in
 * unbind. No listeners are attached, so unbinding only nulls the two fields.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

import com.github.customview.MyEditText;

/**
 * Binds VideoActivity's search box and list. There are no click handlers.
 */
public class VideoActivity_ViewBinding implements Unbinder {
    private VideoActivity target;

    @UiThread
    public VideoActivity_ViewBinding(VideoActivity target) {
        // With no explicit root, the search starts at the window's decor view, so the whole layout
        // is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoActivity_ViewBinding(final VideoActivity target, View source) {
        this.target = target;
        target.et_video_search = Utils.findRequiredViewAsType(source, R.id.et_video_search, "field 'et_video_search'", MyEditText.class);
        target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", MyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_video_search = null;
        target.rv_video = null;
    }
}
