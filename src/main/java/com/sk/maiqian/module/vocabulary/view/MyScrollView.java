package com.sk.maiqian.module.vocabulary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * The outer scroll of a page whose lower part (setView) holds a list of its own. Scrolling stops
 * when that part reaches the top; once the inner list has scrolled (isTop) the touches go to it,
 * until the inner list is back at its top (setRun) and the page may be pulled down again.
 */
public class MyScrollView extends ScrollView {
    private View view;
    private boolean enabled;
    private boolean parked;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setView(View v) {
        view = v;
    }

    public void isScroll(boolean enable) {
        enabled = enable;
    }

    public void isTop(boolean top) {
        parked = top;
    }

    public void setRun() {
        parked = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enabled || (parked && view != null && getScrollY() >= view.getTop())) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return enabled && super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (view != null && t >= view.getTop()) {
            parked = true;
            if (t > view.getTop()) {
                scrollTo(l, view.getTop());
            }
        }
    }
}
