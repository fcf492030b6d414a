/*
 * Fills an ExpandableListView with category headers and Word_List rows. Each header shows a
 * category title followed by the size of that category's word list in parentheses. Each child row
 * shows an entry's title and its yixuan count over its count. Views are reused through holder
 * objects kept as view tags, so findViewById runs only when a row is first inflated. Ids are plain
 * positions, and hasStableIds reports false to match.
 */
package com.sk.maiqian.module.vocabulary.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sk.maiqian.R;
import com.sk.maiqian.module.vocabulary.network.response.WordList;
import com.sk.maiqian.module.vocabulary.network.response.Word_List;

import java.util.List;

/**
 * Group labels come from categories and child rows from booksByCategory. The two lists are parallel:
 * index i in both must describe the same group.
 */
public class ShopServiceAdapter extends BaseExpandableListAdapter {
    /**
     * Created once from the constructor's context and shared by both row kinds.
     */
    private LayoutInflater inflater = null;
    private final List<List<Word_List>> booksByCategory;
    private final List<WordList> categories;

    public ShopServiceAdapter(Context ctx, List<WordList> categories, List<List<Word_List>> booksByCategory) {
        this.categories = categories;
        this.booksByCategory = booksByCategory;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getGroupCount() {
        // The group count comes from categories only. booksByCategory needs at least as many entries,
        // or getChildrenCount throws.
        return categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws when booksByCategory has fewer entries than groupPosition + 1.
        return booksByCategory.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Builds the label, for example title "Verbs" with 3 words gives "Verbs(3)". The count is
        // from the group's own word_list, not booksByCategory, so it can differ from the number of
        // child rows shown.
        return categories.get(groupPosition).getTitle()+"("+categories.get(groupPosition).getWord_list().size()+")";
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return booksByCategory.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only positions within their group, so two groups share ids. That matches
        // hasStableIds returning false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder = null;
        if (convertView == null) {
            // Inflated with no parent, so the root layout params in the layout file are not
            // applied to the row.
            convertView = inflater.inflate(R.layout.item_service_list, null);
            groupHolder = new GroupHolder();
            groupHolder.tv_service_name = convertView.findViewById(R.id.tv_item_title);
            // The holder is stored on the view so that later reuse reads the TextView from the tag
            // instead of searching again.
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        groupHolder.tv_service_name.setGravity(Gravity.CENTER_VERTICAL); //设置组内内容居中
        // Builds the same label as getGroup. A title of "Verbs" with 3 words gives "Verbs(3)". A
        // change to one label format must be made in both places.
        groupHolder.tv_service_name.setText(categories.get(groupPosition).getTitle()+"("+categories.get(groupPosition).getWord_list().size()+")");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildHolder childHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shop_service, null);
            childHolder = new ChildHolder();
            childHolder.tv_name = convertView.findViewById(R.id.tv_item_name);
            childHolder.tv_item_num = convertView.findViewById(R.id.tv_item_num);
            convertView.setTag(childHolder);
        } else {
            // A recycled child view is assumed to carry a ChildHolder. Headers and child rows come
            // from different getView methods, so the tag types do not mix.
            childHolder = (ChildHolder) convertView.getTag();
        }
        Word_List book = booksByCategory.get(groupPosition).get(childPosition);
        childHolder.tv_name.setText(book.getTitle());
        // For example, a yixuan count of 2 and a count of 10 show as "2/10".
        childHolder.tv_item_num.setText(book.getYixuan_count()+"/"+book.getCount());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupHolder {
        private TextView tv_service_name;
    }

    static class ChildHolder {
        private TextView tv_name,tv_item_num;
    }
}
