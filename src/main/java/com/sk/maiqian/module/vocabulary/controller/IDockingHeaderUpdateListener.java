/*
 * A callback that receives the new docking header view, its section and whether that section is
 * expanded.
 */
package com.sk.maiqian.module.vocabulary.controller;

import android.view.View;

public interface IDockingHeaderUpdateListener {

    /**
     * 当dockingHeader改变时触发，(这里暂不负责处理非法的section、position)
     *
     * @param dockingHeader 新的DockingHeaderView
     */
    public void onUpdate(View dockingHeader, int section, boolean isExpanded);
}
