package com.sk.maiqian.module.english.swipeback.app;

import com.sk.maiqian.module.english.swipeback.SwipeBackLayout;

/**
 * Contract for activities that can be closed by swiping. setSwipeBackEnable turns the gesture on
 * or off.
 */
public interface SwipeBackActivityBase {
    /**
     * @return the SwipeBackLayout associated with this activity.
     */
    public abstract SwipeBackLayout getSwipeBackLayout();

    public abstract void setSwipeBackEnable(boolean enable);

    /**
     * Scroll out contentView and finish the activity
     */
    public abstract void scrollToFinishActivity();

}
