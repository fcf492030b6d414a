package com.sk.maiqian.module.vocabulary.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.vocabulary.activity.WorkActivity;
import com.sk.maiqian.module.vocabulary.activity.WorkSearchActivity;
import com.sk.maiqian.module.vocabulary.adapter.DockingExpandableListViewAdapter3;
import com.sk.maiqian.module.vocabulary.controller.IDockingHeaderUpdateListener;
import com.sk.maiqian.module.vocabulary.network2.ApiRequest;
import com.sk.maiqian.module.vocabulary.network2.response.VocabularyObj;
import com.sk.maiqian.module.vocabulary.view.DockingExpandableListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学习 tab: the word books grouped by school stage. A book opens WorkActivity, the search entry
 * WorkSearchActivity.
 */
public class StudyFragment extends BaseFragment {
    @BindView(R.id.delv_study)
    DockingExpandableListView delv_study;
    private List<VocabularyObj> vocabularyObjs;

    @Override
    protected int getContentView() {
        return R.layout.fragment_study;
    }

    @Override
    protected void initView() {
        delv_study.setGroupIndicator(null);
        delv_study.setOverScrollMode(View.OVER_SCROLL_NEVER);
        delv_study.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    parent.expandGroup(groupPosition);
                }
                return true;
            }
        });
        delv_study.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                VocabularyObj.WordListBean book = vocabularyObjs.get(groupPosition).getWord_list().get(childPosition);
                Intent intent = new Intent();
                intent.putExtra("type", "2");
                intent.putExtra("title", book.getTitle());
                intent.putExtra("parent_id", String.valueOf(book.getParent_id()));
                STActivity(intent, WorkActivity.class);
                return false;
            }
        });
        View header = getLayoutInflater().inflate(R.layout.study_group_item, delv_study, false);
        delv_study.setDockingHeader(header, new IDockingHeaderUpdateListener() {
            @Override
            public void onUpdate(View headerView, int groupPosition, boolean expanded) {
                // The adapter binds the header as one of its group rows: title and stage icon.
                delv_study.getExpandableListAdapter().getGroupView(groupPosition, expanded, headerView, delv_study);
            }
        });
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int page, boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId());
        map.put("sign", getSign(map));
        ApiRequest.getChooseWordList(map, new MyCallBack<List<VocabularyObj>>(mContext, pl_load) {
            @Override
            public void onSuccess(List<VocabularyObj> list, int code, String msg) {
                vocabularyObjs = list;
                delv_study.setAdapter(new DockingExpandableListViewAdapter3(mContext, delv_study, list));
                for (int i = 0; i < list.size(); i++) {
                    delv_study.expandGroup(i);
                }
            }
        });
    }

    @OnClick({R.id.tv_study_search, R.id.tv_study_choose})
    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_study_search:
                STActivity(WorkSearchActivity.class);
                break;
            case R.id.tv_study_choose:
                // Opens the word-choosing side (DictionActivity), joined when that side lands.
                break;
        }
    }
}
