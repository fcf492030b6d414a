/*
 * Shows word groups in an expandable list and lets the user tick words. Each child row maps to an
 * Integer key built from its group and child position. state holds the keys ticked here, and
 * addedPositions holds the keys of words whose getIs_yixuan is non-zero. The static stringList
 * holds the word ids of ticked rows, is shared by every instance and is reset by each constructor.
 * getChildView works out each icon from these lists and from the icon already on a recycled view,
 * and its click handler toggles the tick and updates the count label.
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

import com.github.customview.MyTextView;
import com.sk.maiqian.R;
import com.sk.maiqian.module.vocabulary.controller.IDockingController;
import com.sk.maiqian.module.vocabulary.network.response.Word;
import com.sk.maiqian.module.vocabulary.network.response.Words;

import java.util.ArrayList;
import java.util.List;

public class DockingExpandableListViewAdapter extends BaseExpandableListAdapter implements IDockingController {
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * ExpandableListView控件
     */
    private ExpandableListView mListView;
    /**
     * 已选中的位置
     */
    private List<Integer> state;
    /**
     * 已选过的位置
     */
    private List<Integer> addedPositions;
    /**
     * 词组列表
     */
    private final List<Words> wordList;
    /**
     * 未选中
     */
    private Drawable weixuan;
    /**
     * 已选过
     */
    private Drawable xuanguo;
    /**
     * 已选中
     */
    private Drawable xuanzhong;
    /**
     * 展开时的图标
     */
    private Drawable wangji_xiala;
    /**
     * 收起时的图标
     */
    private Drawable wangji_shangla;
    /**
     * 已选数量
     */
    private TextView tv_search_selected;
    /**
     * Word ids of ticked rows as strings, in tick order. Because the field is static, it can be
     * read without an adapter reference, and it holds the list of whichever instance was built
     * last.
     */
    public static List<String> stringList;

    /**
     * wList is stored by reference and read on every call. The drawables are loaded once here.
     * getChildView and the click handler read a row's state by comparing ImageView.getDrawable()
     * against these same instances with ==.
     */
    public DockingExpandableListViewAdapter(Context mContext, ExpandableListView mListView, List<Words> wList,MyTextView myTextView) {
        this.mContext = mContext;
        this.mListView = mListView;
        this.wordList = wList;
        this.tv_search_selected = myTextView;

        state = new ArrayList<>();
        addedPositions = new ArrayList<>();
        stringList = new ArrayList<>();

        weixuan = ContextCompat.getDrawable(mContext, R.drawable.weixuan);
        xuanguo = ContextCompat.getDrawable(mContext, R.drawable.xuanguo);
        xuanzhong = ContextCompat.getDrawable(mContext, R.drawable.xuanzhong);
        wangji_xiala = ContextCompat.getDrawable(mContext, R.drawable.wangji_xiala);
        wangji_shangla = ContextCompat.getDrawable(mContext, R.drawable.wangji_shangla);
    }

    @Override
    public int getGroupCount() {
        return wordList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // getWordList must not be null for any group, or this method and getChild throw.
        return wordList.get(groupPosition).getWordList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return wordList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return wordList.get(groupPosition).getWordList().get(childPosition);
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
        if (convertView == null) {
            // A row is inflated only when there is no recycled view. A recycled one keeps its old
            // widgets, so the text and arrow are set again below.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.group_view_item, parent, false);
        }
        TextView tv_whole_info = convertView.findViewById(R.id.tv_whole_info);
        ImageView iv_whole_state = convertView.findViewById(R.id.iv_whole_state);

        tv_whole_info.setText(wordList.get(groupPosition).getTitle());

        if (isExpanded) {
            iv_whole_state.setImageDrawable(wangji_xiala);
        } else {
            iv_whole_state.setImageDrawable(wangji_shangla);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.search_item, parent, false);
        }
        // The key is group * 100000 + child as text, then parsed to an Integer below, so group 1,
        // child 23 (100023) and group 12, child 3 (1200003) stay apart.
        final String position = String.valueOf(groupPosition * 100000 + childPosition);

        TextView tv_search_info = convertView.findViewById(R.id.tv_search_info);
        ImageView iv_search_right = convertView.findViewById(R.id.iv_search_right);
        final ImageView iv_search_state = convertView.findViewById(R.id.iv_search_state);

        convertView.setTag(position);
        tv_search_info.setText(wordList.get(groupPosition).getWordList().get(childPosition).getTitle());
        iv_search_right.setVisibility(View.VISIBLE);

        // First pass: a ticked key shows xuanzhong. Otherwise, a recycled view that already shows
        // xuanguo keeps it, and any other view becomes weixuan. new Integer(position) parses the
        // string back to the same int key.
        if (state.contains(new Integer(position))) {
            iv_search_state.setImageDrawable(xuanzhong);
        } else {
            if (iv_search_state.getDrawable() == xuanguo) {
                iv_search_state.setImageDrawable(xuanguo);
            } else {
                iv_search_state.setImageDrawable(weixuan);
            }
        }

        // Second pass: a key in addedPositions forces xuanguo, and anything not already xuanzhong is
        // reset to weixuan.
        if (addedPositions.contains(new Integer(position))) {
            iv_search_state.setImageDrawable(xuanguo);
        } else {
            if (iv_search_state.getDrawable() != xuanzhong) {
                iv_search_state.setImageDrawable(weixuan);
            }
        }

        // The server flag comes last so it wins over the passes above, and its key is recorded
        // once in addedPositions.
        if (wordList.get(groupPosition).getWordList().get(childPosition).getIs_yixuan() != 0) {
            iv_search_state.setImageDrawable(xuanguo);
            if (!addedPositions.contains(new Integer(position))) {
                addedPositions.add(new Integer(position));
            }
        }

        // A new listener is attached on every bind, so it captures this row's group, child and
        // key. Rows that show xuanguo ignore taps, and other rows toggle between xuanzhong and
        // weixuan. Example: tapping group 0, child 2 adds key 2 to state and that word's id to
        // stringList. If nothing else was ticked, the label then shows the prefix plus 1.
        iv_search_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iv_search_state.getDrawable() != xuanguo) {
                    if (iv_search_state.getDrawable() != xuanzhong) {
                        iv_search_state.setImageDrawable(xuanzhong);
                        if (!state.contains(new Integer(position))) {
                            state.add(new Integer(position));
                            stringList.add(String.valueOf(wordList.get(groupPosition).getWordList().get(childPosition).getWord_id()));
                        }
                        // The label shows the fixed prefix followed by the number of keys in
                        // state.
                        tv_search_selected.setText("已选" + state.size());
                    } else {
                        iv_search_state.setImageDrawable(weixuan);
                        if (state.contains(new Integer(position))) {
                            // Passing an Integer object selects List.remove(Object), so the key
                            // value is removed, not the element at that index.
                            state.remove(new Integer(position));
                            // remove(Object) on stringList drops only the first id string that is
                            // equal.
                            stringList.remove(String.valueOf(wordList.get(groupPosition).getWordList().get(childPosition).getWord_id()));
                        }
                        tv_search_selected.setText("已选" + state.size());
                    }
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * childPosition -1 means the group header. DOCKING_HEADER_HIDDEN = collapsed header,
     * DOCKING_HEADER_DOCKING = last child of its group, DOCKING_HEADER_DOCKED = anything else.
     */
    @Override
    public int getDockingState(int groupPosition, int childPosition) {
        // isGroupExpanded is asked of the ExpandableListView passed to the constructor, so the
        // adapter has to be used with that same list.
        if (childPosition == -1 && !mListView.isGroupExpanded(groupPosition)) {
            return DOCKING_HEADER_HIDDEN;
        } else if (childPosition == getChildrenCount(groupPosition) - 1) {
            return DOCKING_HEADER_DOCKING;
        } else {
            return DOCKING_HEADER_DOCKED;
        }
    }

}
