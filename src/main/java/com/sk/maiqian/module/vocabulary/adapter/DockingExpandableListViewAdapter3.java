/*
 * Lists word sets grouped by VocabularyObj in an expandable list. Each group header shows its
 * title and an icon picked from keywords in that title, and each child shows a word_list entry's
 * title and count. The list passed in is read on every call, not copied. getDockingState reports
 * how a header should dock, using the ExpandableListView given to the constructor.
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
import com.sk.maiqian.module.vocabulary.network2.response.VocabularyObj;

import java.util.List;

public class DockingExpandableListViewAdapter3 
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
    /*数据源*/
  private final List<VocabularyObj> mVocabularyObjList;

  /**
   * 学段图片
   */
  private Drawable xuanci_xiaoxue;
  private Drawable xuanci_chuzhong;
  private Drawable xuanci_gaozhong;
  private Drawable xuanci_daxue;

  /**
   * The four icons are loaded once and reused by every group row.
   */
  public DockingExpandableListViewAdapter3(Context context, ExpandableListView listView, List<VocabularyObj> vList) {
    this.mContext = context;
    this.mListView = listView;
    this.mVocabularyObjList = vList;

    xuanci_xiaoxue = ContextCompat.getDrawable(mContext, R.drawable.xuanci_xiaoxue);
    xuanci_chuzhong = ContextCompat.getDrawable(mContext, R.drawable.xuanci_chuzhong);
    xuanci_gaozhong = ContextCompat.getDrawable(mContext, R.drawable.xuanci_gaozhong);
    xuanci_daxue = ContextCompat.getDrawable(mContext, R.drawable.xuanci_daxue);
  }

  @Override
  public int getGroupCount() {
    return mVocabularyObjList.size();
  }

  @Override
  public int getChildrenCount(int i) {
    // getWord_list must not be null for any group, or counting and getChild throw.
    return mVocabularyObjList.get(i).getWord_list().size();
  }

  @Override
  public Object getGroup(int i) {
    return mVocabularyObjList.get(i);
  }

  @Override
  public Object getChild(int i, int i1) {
    return mVocabularyObjList.get(i).getWord_list().get(i1);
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
      // Rows are inflated only when no recycled view is passed. A recycled row keeps its old text
      // and icon until they are reset below.
      view = LayoutInflater.from(mContext).inflate(R.layout.study_group_item,viewGroup,false);
    }

    TextView tv_item_title =view.findViewById(R.id.tv_item_title);
    ImageView iv_item_photo=view.findViewById(R.id.iv_item_photo);
    // getTitle must not be null, since the keyword checks below call contains on it.
    tv_item_title.setText(mVocabularyObjList.get(i).getTitle());
    // The icon is picked by the first keyword found in the title, checked in this order. A title
    // with none of them shows no icon.
    if (mVocabularyObjList.get(i).getTitle().contains("小学")){
      iv_item_photo.setImageDrawable(xuanci_xiaoxue);
    }else if (mVocabularyObjList.get(i).getTitle().contains("初中")){
      iv_item_photo.setImageDrawable(xuanci_chuzhong);
    }else if (mVocabularyObjList.get(i).getTitle().contains("高中")){
      iv_item_photo.setImageDrawable(xuanci_gaozhong);
    }else if (mVocabularyObjList.get(i).getTitle().contains("大学")){
      iv_item_photo.setImageDrawable(xuanci_daxue);
    }else {
      // Clearing the icon matters because a recycled row would otherwise keep the previous group's
      // icon.
      iv_item_photo.setImageDrawable(null);
    }
    return view;
  }

  @Override
  public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
    if (view == null){
      view = LayoutInflater.from(mContext).inflate(R.layout.study_child_item,viewGroup,false);
    }
    // Child data is read from the list on each bind, so a recycled row always matches the current
    // entry.
    VocabularyObj.WordListBean wordListBean = mVocabularyObjList.get(i).getWord_list().get(i1);

    TextView tv_item_name = view.findViewById(R.id.tv_item_name);
    TextView tv_item_num = view.findViewById(R.id.tv_item_num);

    tv_item_name.setText(wordListBean.getTitle());
    // The count goes through String.valueOf because TextView.setText(int) would treat a bare int
    // as a string resource id. A count of 12 shows as "12".
    tv_item_num.setText(String.valueOf(wordListBean.getCount()));
    return view;
  }

  @Override
  public boolean isChildSelectable(int i, int i1) {
    return true;
  }


  /**
   * Same docking rule as the other adapters. It returns DOCKING_HEADER_HIDDEN only for a collapsed
   * header; an expanded header falls through to DOCKING or DOCKED.
   */
  @Override
  public int getDockingState(int groupPosition, int childPosition) {
    // Example: for an expanded group with 3 children, child 2 gives DOCKING_HEADER_DOCKING, and
    // children 0 and 1 give DOCKING_HEADER_DOCKED. The header (-1) also gives DOCKED.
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
