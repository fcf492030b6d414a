/*
 * Lists the words under one parent_id as expandable groups, with a header that docks the current
 * group's getShouzimu text. Data comes from getChooseWordMore on start and again in onRestart.
 * Each load replaces the adapter, workObjList and the flat wordID list. Tapping a word opens
 * WorkDetailsActivity with its word_id, the parent_id and wordID; the right toolbar icon opens
 * LookupActivity with type and parent_id.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.vocabulary.adapter.DockingExpandableListViewAdapter4;
import com.sk.maiqian.module.vocabulary.controller.IDockingHeaderUpdateListener;
import com.sk.maiqian.module.vocabulary.network2.ApiRequest;
import com.sk.maiqian.module.vocabulary.network2.response.WorkObj;
import com.sk.maiqian.module.vocabulary.view.DockingExpandableListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkActivity extends BaseActivity {
    @BindView(R.id.delv_work)
    DockingExpandableListView delv_work;
    private String title;
    private String parent_id;
    private String type;
    /**
     * Both are null until the first load succeeds; the child click and header listeners index into
     * them.
     */
    private List<WorkObj> workObjList;
    private List<String> wordID;

    @Override
    protected int getContentView() {
        setAppRightImg(R.drawable.wangji_sousuo);
        return R.layout.activity_work;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        parent_id = getIntent().getStringExtra("parent_id");

        setAppTitle(title);

        app_right_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("type", type);
                intent.putExtra("parent_id", parent_id);
                STActivity(intent, LookupActivity.class);
            }
        });

        delv_work.setGroupIndicator(null);
        delv_work.setOverScrollMode(View.OVER_SCROLL_NEVER);

        delv_work.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                // Toggles the group by hand and returns true, so the list's own group click
                // handling does not also run.
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    parent.expandGroup(groupPosition);
                }
                return true;
            }
        });

        delv_work.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent();
                // word_id comes from the tapped child, e.g. group 1, child 0 reads
                // workObjList[1].getQuanbu_lists()[0]. wordID carries every loaded ID as a
                // Serializable.
                intent.putExtra("word_id", String.valueOf(workObjList.get(groupPosition).getQuanbu_lists().get(childPosition).getWord_id()));
                intent.putExtra("parent_id", parent_id);
                intent.putExtra("wordID", (Serializable) wordID);
                STActivity(intent, WorkDetailsActivity.class);
                return false;
            }
        });

        View header = getLayoutInflater().inflate(R.layout.group_view_item, delv_work, false);
        // groupPosition indexes workObjList, which is filled in the same callback as the adapter.
        delv_work.setDockingHeader(header, new IDockingHeaderUpdateListener() {
            @Override
            public void onUpdate(View headerView, int groupPosition, boolean isExpanded) {
                ((TextView) headerView.findViewById(R.id.tv_whole_info)).setText(workObjList.get(groupPosition).getShouzimu());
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

        map.put("user_id", getUserId_2());
        map.put("parent_id", parent_id);
        // getSign sees only user_id and parent_id, the entries put before it.
        map.put("sign", getSign(map));

        ApiRequest.getChooseWordMore(map, new MyCallBack<List<WorkObj>>(mContext, pl_load) {
            @Override
            public void onSuccess(List<WorkObj> result, int code, String msg) {
                // The adapter gets the result list itself; workObjList is set to the same list a
                // few lines later, in the same callback.
                delv_work.setAdapter(new DockingExpandableListViewAdapter4(mContext, delv_work, result));

                wordID = new ArrayList<>();
                workObjList = result;
                for (int i = 0; i < workObjList.size(); i++) {
                    // Every group is expanded after each load, so any group the user collapsed
                    // reopens after a reload.
                    delv_work.expandGroup(i);
                    List<WorkObj.QuanbuListsBean> quanbuLists = workObjList.get(i).getQuanbu_lists();
                    for (int j = 0; j < quanbuLists.size(); j++) {
                        // IDs are flattened in group order, then child order, e.g. groups [3, 5]
                        // and [7] give ["3", "5", "7"].
                        wordID.add(String.valueOf(quanbuLists.get(j).getWord_id()));
                    }
                }


            }
        });
    }

    @Override
    protected void onViewClick(View view) {

    }

    /** Back from a word page: reload, so that a new 熟悉/不熟悉 mark shows. */
    @Override
    protected void onRestart() {
        super.onRestart();
        getData(1, false);
    }
}
