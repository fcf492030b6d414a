/*
 * Fills an ExpandableListView from a list of KnowObj groups. Each header shows the group's
 * shouzimu text, and each child row shows a word title from the group's word list. All counts,
 * lookups and row contents come from the caller's list, which is kept by reference.
 * getDockingState, from IDockingController, asks the list view given to the constructor whether a
 * group is expanded. The two arrow drawables are loaded once in the constructor and reused for
 * every header row.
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
import com.sk.maiqian.module.vocabulary.network2.response.KnowObj;

import java.util.List;

public class DockingExpandableListViewAdapter5 extends BaseExpandableListAdapter implements IDockingController {

    private Context mContext;
    private ExpandableListView mListView;
    /**
     * Positions index straight into this list, so a groupPosition at or past its size throws.
     */
    private final List<KnowObj> mKnowObjs;
    private Drawable wangji_shangla,wangji_xiala;

    public DockingExpandableListViewAdapter5(Context context, ExpandableListView listView, List<KnowObj> data) {
        this.mContext = context;
        this.mListView = listView;
        this.mKnowObjs = data;
        // Both icons are resolved once here, so binding a header only assigns an already loaded
        // drawable.
        wangji_xiala = ContextCompat.getDrawable(mContext, R.drawable.wangji_xiala);
        wangji_shangla = ContextCompat.getDrawable(mContext, R.drawable.wangji_shangla);
    }

    // Docking states: HIDDEN for a collapsed header, DOCKING for the last child, DOCKED otherwise
    @Override
    public int getDockingState(int groupPosition, int childPosition) {
        // childPosition -1 means the group header. An expanded header falls through. If that group
        // has no words, -1 matches 0 - 1, so it reports DOCKING rather than DOCKED.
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
        return mKnowObjs.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The group's word list must not be null, since .size() is called on it here and again
        // through getDockingState.
        return mKnowObjs.get(groupPosition).getWord_list().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mKnowObjs.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mKnowObjs.get(groupPosition).getWord_list().get(childPosition);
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
        // Only a missing row is inflated. A reused row keeps its layout and has its text and icon
        // rewritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.group_view_item, parent, false);
        }
        TextView tv_whole_info = convertView.findViewById(R.id.tv_whole_info);
        ImageView iv_whole_state = convertView.findViewById(R.id.iv_whole_state);
        tv_whole_info.setText(mKnowObjs.get(groupPosition).getShouzimu());
        // The icon is set on both branches, so a recycled header cannot keep the arrow state of
        // its previous group.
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
        // The row text is the title at childPosition in the group's word list, which is the list
        // counted in getChildrenCount.
        tv_child_title.setText(mKnowObjs.get(groupPosition).getWord_list().get(childPosition).getTitle());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
