/*
 * Declares what a docking list needs from its data: group and child counts, the group and child
 * objects, and a view for each, given a view to reuse and a parent.
 */
package com.sk.maiqian.module.vocabulary.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface IDockingAdapterDataSource {
  int getGroupCount();

  int getChildCount(int groupPosition);

  Object getGroup(int groupPosition);

  Object getChild(int groupPosition, int childPosition);

  View getGroupView(int groupPosition, boolean isExpand, View convertView, ViewGroup parent);

  View getChildView(int groupPosition, int childPosition, boolean isLast, View convertView,
      ViewGroup parent);
}
