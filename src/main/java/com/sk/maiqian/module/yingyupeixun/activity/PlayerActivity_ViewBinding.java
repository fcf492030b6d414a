/*
 * Connects PlayerActivity's fields and click handlers to views in a given root, and undoes the
 * same work in unbind. The constructor looks views up by id, assigns four fields, and routes
 * clicks on three views to target.onViewClick. The listener views are kept in private fields so
 * that unbind can still detach them after it has cleared the target reference.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;

import android.support.v7.widget.Toolbar;

/**
 * Binds PlayerActivity's list, loop and play icons and toolbar; loop, next and play go to onViewClick.
 */
public class PlayerActivity_ViewBinding implements Unbinder {
    private PlayerActivity target;
    private View view_iv_player_loop;
    private View view_iv_player_next;
    private View view_iv_player_play;

    @UiThread
    public PlayerActivity_ViewBinding(PlayerActivity target) {
        // Searching from the decor view covers the whole window, toolbar included.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayerActivity_ViewBinding(final PlayerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type, so the layout and these fields must stay in step.
        target.rv_player = Utils.findRequiredViewAsType(source, R.id.rv_player, "field 'rv_player'", MyRecyclerView.class);
        target.iv_player_loop = Utils.findRequiredViewAsType(source, R.id.iv_player_loop, "field 'iv_player_loop'", ImageView.class);
        target.iv_player_play = Utils.findRequiredViewAsType(source, R.id.iv_player_play, "field 'iv_player_play'", ImageView.class);
        target.toolbar_player = Utils.findRequiredViewAsType(source, R.id.toolbar_player, "field 'toolbar_player'", Toolbar.class);
        // The loop icon is looked up a second time here, because it is both a field and a click
        // source.
        view = Utils.findRequiredView(source, R.id.iv_player_loop, "method 'onViewClick'");
        view_iv_player_loop = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so one tap
        // cannot run onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The next icon only gets a click handler; no field on the activity holds it.
        view = Utils.findRequiredView(source, R.id.iv_player_next, "method 'onViewClick'");
        view_iv_player_next = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_player_play, "method 'onViewClick'");
        view_iv_player_play = view;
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
        PlayerActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_player = null;
        target.iv_player_loop = null;
        target.iv_player_play = null;
        target.toolbar_player = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous classes.
        view_iv_player_loop.setOnClickListener(null);
        view_iv_player_loop = null;
        view_iv_player_next.setOnClickListener(null);
        view_iv_player_next = null;
        view_iv_player_play.setOnClickListener(null);
        view_iv_player_play = null;
    }
}
