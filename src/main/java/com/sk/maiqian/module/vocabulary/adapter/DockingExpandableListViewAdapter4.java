/*
 * Shows WorkObj groups in an expandable list. Each header shows the getShouzimu text and an arrow
 * for expanded or collapsed. Each quanbu_lists entry becomes a child row with its title and an
 * icon chosen by is_renshi. The list passed in is read on each call, and getDockingState reports
 * header docking from the ExpandableListView given to the constructor.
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
import com.sk.maiqian.module.vocabulary.network2.response.WorkObj;

import java.util.List;

public class DockingExpandableListViewAdapter4
  extends BaseExpandableListAdapter
  implements IDockingController {

  /**
   * 上下文
   */
  private Context mContext;
  /**
   * ExpandableListView控件
   */
  private ExpandableListView mListView;

  /**
   * 数据源
   */
  private final List<WorkObj> mWorkObjs;

  /**
   * Child icons for is_renshi values 1 and 2. Both are loaded once in the constructor and shared
   * by every row.
   */
  private Drawable shuxi;
  private Drawable bushuxi;
  /**
   * 展开时的图标
   */
  private Drawable wangji_xiala;
  /**
   * 收起时的图标
   */
  private Drawable wangji_shangla;

  public DockingExpandableListViewAdapter4(Context context,ExpandableListView listView, List<WorkObj> workObjs){
    this.mContext = context;
    this.mListView = listView;
    this.mWorkObjs = workObjs;

    shuxi = ContextCompat.getDrawable(mContext, R.drawable.shuxi);
    bushuxi = ContextCompat.getDrawable(mContext, R.drawable.bushuxi);
    wangji_xiala = ContextCompat.getDrawable(mContext, R.drawable.wangji_xiala);
    wangji_shangla = ContextCompat.getDrawable(mContext, R.drawable.wangji_shangla);
  }

  @Override
  public int getGroupCount() {
    return mWorkObjs.size();
  }

  @Override
  public int getChildrenCount(int i) {
    // getQuanbu_lists must not be null for any group, or this method and getChild throw.
    return mWorkObjs.get(i).getQuanbu_lists().size();
  }

  @Override
  public Object getGroup(int i) {
    return mWorkObjs.get(i);
  }

  @Override
  public Object getChild(int i, int i1) {
    return mWorkObjs.get(i).getQuanbu_lists().get(i1);
  }

  @Override
  public long getGroupId(int i) {
    return i;
  }

  @Override
  public long getChildId(int i, int i1) {
    return 0;
  }

  @Override
  public boolean hasStableIds() {
    return true;
  }

  @Override
  public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
    if (view == null){
      // A header is inflated only when there is no recycled view. The text and arrow are set on
      // every call, so a reused header never keeps old values.
      view = LayoutInflater.from(mContext).inflate(R.layout.group_view_item,viewGroup,false);
    }

    TextView tv_whole_info =view.findViewById(R.id.tv_whole_info);
    ImageView iv_whole_state=view.findViewById(R.id.iv_whole_state);

    tv_whole_info.setText(mWorkObjs.get(i).getShouzimu());
    // b is the isExpanded flag: true shows wangji_xiala and false shows wangji_shangla.
    if (b){
      iv_whole_state.setImageDrawable(wangji_xiala);
    }else{
      iv_whole_state.setImageDrawable(wangji_shangla);
    }
    return view;
  }

  @Override
  public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
    if (view == null){
      view = LayoutInflater.from(mContext).inflate(R.layout.lookup_item,viewGroup,false);
    }

    // The title goes into a TextView named iv_lookup_search_info and the icon into
    // iv_lookup_search_state, both from lookup_item.
    TextView iv_lookup_search_info = view.findViewById(R.id.iv_lookup_search_info);
    ImageView iv_lookup_search_state = view.findViewById(R.id.iv_lookup_search_state);

    // The entry is looked up by group i and child i1 on each bind, so a recycled row always shows
    // the current entry.
    WorkObj.QuanbuListsBean quanbuListsBean = mWorkObjs.get(i).getQuanbu_lists().get(i1);
    iv_lookup_search_info.setText(quanbuListsBean.getTitle());
    // Only is_renshi 1 or 2 sets an image. Any other value clears the recycled view's icon.
    if (quanbuListsBean.getIs_renshi() == 1){
      iv_lookup_search_state.setImageDrawable(shuxi);
    }else if (quanbuListsBean.getIs_renshi() == 2){
      iv_lookup_search_state.setImageDrawable(bushuxi);
    }else {
      iv_lookup_search_state.setImageDrawable(null);
    }
    return view;
  }

  @Override
  public boolean isChildSelectable(int i, int i1) {
    return true;
  }

  /**
   * childPosition -1 means the header. An empty group gives DOCKING_HEADER_DOCKING for its header
   * when expanded, since -1 equals 0 - 1.
   */
  @Override
  public int getDockingState(int groupPosition, int childPosition) {
    // Example: an expanded group with 4 children gives DOCKING_HEADER_DOCKING at child 3. It gives
    // DOCKING_HEADER_DOCKED at children 0 to 2 and at its header.
    if (childPosition == -1 && !mListView.isGroupExpanded(groupPosition)) {
      // collapsed group header
      return DOCKING_HEADER_HIDDEN;
    } else if (childPosition == getChildrenCount(groupPosition) - 1) {
      // lastItem Child
      return DOCKING_HEADER_DOCKING;
    } else {
      // other
      return DOCKING_HEADER_DOCKED;
    }
  }
}
