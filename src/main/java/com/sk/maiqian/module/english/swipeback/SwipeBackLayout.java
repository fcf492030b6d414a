/*
 * A plain FrameLayout that has only the code and XML constructors, so it can be created either way
 * and adds no behaviour of its own.
 */
package com.sk.maiqian.module.english.swipeback;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layout a swipe-back screen sits in.
 */
public class SwipeBackLayout extends FrameLayout {
    public SwipeBackLayout(Context context) {
        super(context);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
