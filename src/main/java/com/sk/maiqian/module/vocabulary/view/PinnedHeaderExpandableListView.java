/*
 * Keeps a header view from the listener pinned over an expandable list and slides it up as the
 * next group's row arrives. The view registers itself as its own scroll listener and keeps any
 * listener the caller sets apart, so each scroll first repositions the header in refreshHeader and
 * is then forwarded. refreshHeader asks the listener to rebind the header to the top group, works
 * out headerTop from where the next group's row sits, and re-lays the header when that value
 * changes. The header is measured with the list, laid out in onLayout and drawn after the rows in
 * dispatchDraw whenever headerShown is set.
 */
package com.sk.maiqian.module.vocabulary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An expandable list whose first visible group's header stays pinned at the top; the next group
 * row pushes it up. The header view and its text come from the OnHeaderUpdateListener.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    public interface OnHeaderUpdateListener {
        View getPinnedHeader();

        void updatePinnedHeader(View headerView, int firstVisibleGroupPos);
    }

    private OnHeaderUpdateListener headerListener;
    private OnScrollListener scrollListener;
    private View header;
    /**
     * Last vertical offset the header was laid out at; 0 or negative, since it only moves up.
     */
    private int headerTop;
    /**
     * False whenever there is no header, adapter, group or row to show it for; dispatchDraw draws
     * nothing then.
     */
    private boolean headerShown;

    public PinnedHeaderExpandableListView(Context context) {
        this(context, null);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.expandableListViewStyle);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The overridden setOnScrollListener only stores the caller's listener, so super is called
        // here to make this view receive the scroll events itself.
        super.setOnScrollListener(this);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        headerListener = listener;
        // The header view is asked for once per listener, and it and headerListener are null
        // together, which lets refreshHeader call the listener without a null check.
        header = listener == null ? null : listener.getPinnedHeader();
        refreshHeader();
        requestLayout();
    }

    /** The caller's listener is told of every scroll after the pinned header has been moved. */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // The view's own registration with the list is left in place; only the forwarding target
        // changes.
        scrollListener = l;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (header != null) {
            // Measured with the same specs as the list, so its width follows the list's
            // constraints.
            measureChild(header, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (header != null) {
            header.layout(0, headerTop, header.getMeasuredWidth(), headerTop + header.getMeasuredHeight());
            // Run after the list lays out its rows, so the header's position is worked out from
            // rows that are in place.
            refreshHeader();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (header != null && headerShown) {
            // Drawn after the rows so it covers them.
            drawChild(canvas, header, getDrawingTime());
        }
    }

    private void refreshHeader() {
        ExpandableListAdapter adapter = getExpandableListAdapter();
        if (header == null || adapter == null || adapter.getGroupCount() == 0 || getChildCount() == 0) {
            headerShown = false;
            return;
        }
        int first = getFirstVisiblePosition();
        int group = getPackedPositionGroup(getExpandableListPosition(first));
        // The header is rebound on each refresh, and therefore on every scroll callback.
        headerListener.updatePinnedHeader(header, group);
        int height = header.getMeasuredHeight();
        int top = 0;
        // Flat position of the row of the group after the top one; its offset from first is its
        // index among the visible children.
        int nextGroupPos = getFlatListPosition(getPackedPositionForGroup(group + 1));
        // The push only applies when such a group exists and its row is on screen.
        if (group + 1 < adapter.getGroupCount() && nextGroupPos - first < getChildCount()) {
            View next = getChildAt(nextGroupPos - first);
            if (next != null && next.getTop() < height) {
                // Example: with a header 50 high and the next group's row at top 30, top is 30 -
                // 50 = -20, so the header slides up 20 px.
                top = next.getTop() - height;
            }
        }
        // A bottom of 0 means the header has not been laid out yet, so it is laid out even when
        // top equals the stored value.
        if (top != headerTop || header.getBottom() == 0) {
            headerTop = top;
            header.layout(0, top, header.getMeasuredWidth(), top + height);
        }
        headerShown = true;
        // Redraws so dispatchDraw paints the header at its new place.
        invalidate();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The header is moved first, so the caller's listener sees the list with the header
        // already in place.
        refreshHeader();
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
