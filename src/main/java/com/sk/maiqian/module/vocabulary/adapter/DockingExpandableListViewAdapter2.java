/*
 * Fills an ExpandableListView from a list of ForgetObj groups. Each header shows the group's
 * parent name, and each child row shows a word title from that group's word list. Every count and
 * lookup reads the caller's list, which is stored by reference and not copied. getDockingState,
 * from IDockingController, checks whether a group is expanded in the same list view, so the
 * adapter and the view it reads from must be the pair passed to the constructor. Both arrow
 * drawables are loaded once here and swapped onto each header row.
 */
package com.sk.maiqian.module.vocabulary.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.maiqian.R;
import com.sk.maiqian.module.vocabulary.controller.IDockingController;
import com.sk.maiqian.module.vocabulary.network.response.ForgetObj;

import java.util.List;

public class DockingExpandableListViewAdapter2 extends BaseExpandableListAdapter implements IDockingController {

    private Context mContext;
    /**
     * Groups are indexed by position, so every groupPosition passed in must be below this list's
     * size.
     */
    private final List<ForgetObj> mForgetObj;
    private ExpandableListView mListView;
    private Drawable wangji_shangla,wangji_xiala;

    public DockingExpandableListViewAdapter2(Context context, ExpandableListView listView, List<ForgetObj> data) {
        this.mContext = context;
        this.mListView = listView;
        this.mForgetObj = data;
        // Loading both icons once means getGroupView only swaps cached drawables and never
        // resolves resources per row.
        wangji_xiala = ContextCompat.getDrawable(mContext, R.drawable.wangji_xiala);
        wangji_shangla = ContextCompat.getDrawable(mContext, R.drawable.wangji_shangla);
    }

    // Docking states: HIDDEN for a collapsed header, DOCKING for the last child, DOCKED otherwise
    @Override
    public int getDockingState(int groupPosition, int childPosition) {
        // childPosition -1 means the group header itself. An expanded header falls through. If
        // that group's word list is empty, -1 equals 0 - 1, so it gets DOCKING rather than DOCKED.
        if (childPosition == -1 && !mListView.isGroupExpanded(groupPosition)) {
            return DOCKING_HEADER_HIDDEN;
        } else if (childPosition == getChildrenCount(groupPosition) - 1) {
            return DOCKING_HEADER_DOCKING;
        } else {
            return DOCKING_HEADER_DOCKED;
        }
    }

    @Override
    public int getGroupCount() {
        return mForgetObj.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the group's word list directly. A null list throws here, and also in
        // getDockingState, which calls this method.
        return mForgetObj.get(groupPosition).getWord_list().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mForgetObj.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mForgetObj.get(groupPosition).getWord_list().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view already holds the inflated layout, so only its text and icon are reset
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.group_view_item, parent, false);
        }
        TextView tv_whole_info = convertView.findViewById(R.id.tv_whole_info);
        ImageView iv_whole_state = convertView.findViewById(R.id.iv_whole_state);
        tv_whole_info.setText(mForgetObj.get(groupPosition).getParent_name());
        // Both branches set the icon, so a reused header never keeps the arrow of the group it
        // showed before.
        if (isExpanded) {
            iv_whole_state.setImageDrawable(wangji_xiala);
        } else {
            iv_whole_state.setImageDrawable(wangji_shangla);
        }
        return convertView;

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.child_view_item, parent, false);
        }
        TextView tv_child_title = convertView.findViewById(R.id.tv_child_title);
        // Looks up the word at childPosition in the same word list that getChildrenCount sized.
        tv_child_title.setText(mForgetObj.get(groupPosition).getWord_list().get(childPosition).getTitle());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
