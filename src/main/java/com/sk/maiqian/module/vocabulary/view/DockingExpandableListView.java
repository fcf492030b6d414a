/*
 * Draws a header view over the top of an expandable list without adding it as a child: it is
 * measured after the list, laid out at the origin and painted by hand at the end of each
 * dispatchDraw. On every draw the first visible row is mapped to its group; when that group or the
 * adapter changes, the listener rebinds the header and it is measured and laid out again. The
 * adapter, which must implement IDockingController, then says for that group and child whether the
 * header is hidden, fixed at the top, or docking, in which case it is shifted up with the first
 * row.
 */
package com.sk.maiqian.module.vocabulary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.sk.maiqian.module.vocabulary.controller.IDockingController;
import com.sk.maiqian.module.vocabulary.controller.IDockingHeaderUpdateListener;

/**
 * ExpandableListView with a floating group header: the header of the group at the top stays docked
 * while its children scroll by and is pushed up by the next group. The adapter says per row how the
 * header behaves (IDockingController); the listener rebinds the header to the top group.
 */
public class DockingExpandableListView extends ExpandableListView {
    private View mDockingHeader;
    private IDockingHeaderUpdateListener mListener;
    /**
     * -1 matches no group, so the first draw after a reset always rebinds the header.
     */
    private int mDockingHeaderGroup = -1;
    /**
     * Kept so that swapping adapters rebinds the header even when the top group index is
     * unchanged.
     */
    private ExpandableListAdapter mBoundAdapter;

    public DockingExpandableListView(Context context) {
        super(context);
    }

    public DockingExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DockingExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The header is not bound here: the listener is first called when the list draws its rows.
     */
    public void setDockingHeader(View header, IDockingHeaderUpdateListener listener) {
        mDockingHeader = header;
        mListener = listener;
        // Forces the new header to be bound on the next draw instead of keeping the old group's
        // binding.
        mDockingHeaderGroup = -1;
        // Gets the new header measured and laid out through onMeasure and onLayout.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super so the list's own measured width is known and the header can match it.
        measureHeader();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        layoutHeader();
    }

    private void measureHeader() {
        if (mDockingHeader == null) {
            return;
        }
        // Before the first layout getWidth() is 0, so the measured width is used; either way the
        // header gets exactly the list's width.
        int w = MeasureSpec.makeMeasureSpec(getWidth() > 0 ? getWidth() : getMeasuredWidth(), MeasureSpec.EXACTLY);
        int h;
        // A fixed positive height in its layout params is used exactly; wrap or match values fall
        // to UNSPECIFIED, letting the header take its content height.
        if (mDockingHeader.getLayoutParams() != null && mDockingHeader.getLayoutParams().height > 0) {
            h = MeasureSpec.makeMeasureSpec(mDockingHeader.getLayoutParams().height, MeasureSpec.EXACTLY);
        } else {
            h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        mDockingHeader.measure(w, h);
    }

    private void layoutHeader() {
        if (mDockingHeader != null) {
            // Placed at the origin in its own coordinates, since its on-screen position comes from
            // the canvas translation at draw time.
            mDockingHeader.layout(0, 0, mDockingHeader.getMeasuredWidth(), mDockingHeader.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Rows are drawn first, so the header painted afterwards covers them.
        super.dispatchDraw(canvas);
        if (mDockingHeader == null) {
            return;
        }
        ExpandableListAdapter adapter = getExpandableListAdapter();
        // Without the controller interface the docking state cannot be asked, and with no groups
        // or no rows there is nothing to cover.
        if (!(adapter instanceof IDockingController) || adapter.getGroupCount() == 0 || getChildCount() == 0) {
            return;
        }
        // The first visible flat position is turned into a packed group/child value to find the
        // group at the top.
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        int group = getPackedPositionGroup(packed);
        if (group < 0 || group >= adapter.getGroupCount()) {
            return;
        }
        // -1 stands for the group row itself being at the top rather than one of its children.
        int child = getPackedPositionType(packed) == PACKED_POSITION_TYPE_CHILD ? getPackedPositionChild(packed) : -1;
        // Rebinding only on a change keeps the listener from being called on every frame.
        if (group != mDockingHeaderGroup || adapter != mBoundAdapter) {
            mDockingHeaderGroup = group;
            mBoundAdapter = adapter;
            if (mListener != null) {
                mListener.onUpdate(mDockingHeader, group, isGroupExpanded(group));
            }
            // Measured and laid out again because the rebound content may have changed size.
            measureHeader();
            layoutHeader();
        }
        int state = ((IDockingController) adapter).getDockingState(group, child);
        if (state == IDockingController.DOCKING_HEADER_HIDDEN) {
            return;
        }
        int y = 0;
        if (state == IDockingController.DOCKING_HEADER_DOCKING) {
            // Pushes the header up by as much as the first row's bottom falls short of the
            // header's height: with a header 60 high and a first row ending at 40, y is -20; with
            // the row ending at 100, min(0, 40) keeps y at 0.
            y = Math.min(0, getChildAt(0).getBottom() - mDockingHeader.getMeasuredHeight());
        }
        // Saving and restoring to this count keeps the translation and clip from affecting any
        // later drawing on the canvas.
        int save = canvas.save();
        canvas.translate(0, y);
        // The clip is set after the translation, so it stays in header coordinates and limits
        // drawing to the header's own height.
        canvas.clipRect(0, 0, getWidth(), mDockingHeader.getMeasuredHeight());
        mDockingHeader.draw(canvas);
        canvas.restoreToCount(save);
    }
}
