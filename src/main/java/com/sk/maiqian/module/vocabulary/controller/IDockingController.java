/*
 * Declares the three docking states (hidden, docking and docked) and a query that returns one of
 * them for a given section and position.
 */
package com.sk.maiqian.module.vocabulary.controller;

public interface IDockingController {

    /**
     * 列表头不可见
     */
    int DOCKING_HEADER_HIDDEN = 1;

    /**
     * 列表头正在和悬浮头重叠
     */
    int DOCKING_HEADER_DOCKING = 2;

    /**
     * 列表头和悬浮头完全重叠
     */
    int DOCKING_HEADER_DOCKED = 3;

    /**
     * 根据section和position判断其headerView是否已与下面的悬浮头重叠
     */
    public int getDockingState(int section, int position);

}
