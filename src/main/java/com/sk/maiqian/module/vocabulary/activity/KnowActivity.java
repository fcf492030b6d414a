/*
 * Lists the user's words for one "type", titled 已熟悉 for "1" and 不熟悉 for anything else. They appear
 * as letter groups in an expandable list with a docking header, and every group is expanded after
 * loading. The response is kept in knowObjs and flattened into wordID, which holds the ids in
 * group then child order. A child tap opens WorkDetailsActivity with that word's id, parent_id "0"
 * and the whole wordID list.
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
import com.sk.maiqian.module.vocabulary.adapter.DockingExpandableListViewAdapter5;
import com.sk.maiqian.module.vocabulary.controller.IDockingHeaderUpdateListener;
import com.sk.maiqian.module.vocabulary.network2.ApiRequest;
import com.sk.maiqian.module.vocabulary.network2.response.KnowObj;
import com.sk.maiqian.module.vocabulary.view.DockingExpandableListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KnowActivity extends BaseActivity {
    @BindView(R.id.delv_know) DockingExpandableListView delv_know;
    private List<KnowObj> knowObjs;
    private String type;
    private List<String> wordID;
    @Override
    protected int getContentView() {
        return R.layout.activity_know;
    }

    @Override
    protected void initView() {
        // The "type" extra must be present, because a missing one makes equals throw.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")){
            setAppTitle("已熟悉");
        }else {
            setAppTitle("不熟悉");
        }
        delv_know.setGroupIndicator(null);
        delv_know.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Returning true marks the click as handled, so the list's own expand toggle does not run
        // on top of this one.
        delv_know.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (parent.isGroupExpanded(groupPosition)){
                    parent.collapseGroup(groupPosition);
                }else {
                    parent.expandGroup(groupPosition);
                }
                return true;
            }
        });
        delv_know.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent();
                // The id is found by position, so group 1, child 2 is the third word of the second
                // group in knowObjs.
                intent.putExtra("word_id",String.valueOf(knowObjs.get(groupPosition).getWord_list().get(childPosition).getWord_id()));
                intent.putExtra("parent_id","0");
                intent.putExtra("wordID", (Serializable) wordID);
                STActivity(intent,WorkDetailsActivity.class);
                // Returning false lets the list go on with its default child-click handling.
                return false;
            }
        });
        // Inflated with delv_know as parent but not attached, so the list's layout params apply to
        // the header view.
        View contentView = getLayoutInflater().inflate(R.layout.group_view_item,delv_know,false);
        delv_know.setDockingHeader(contentView, new IDockingHeaderUpdateListener() {
            @Override
            public void onUpdate(View headerView, int groupPosition, boolean expanded) {
                TextView tv_whole_info = headerView.findViewById(R.id.tv_whole_info);
                // The header shows the getShouzimu value of whichever group is docked at the top.
                tv_whole_info.setText(knowObjs.get(groupPosition).getShouzimu());
            }
        });
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1,false);
    }

    /**
     * Nothing on this screen is bound to a click, so this is left empty.
     */
    @Override
    protected void onViewClick(View v) {

    }


    @Override
    protected void getData(int page, boolean isLoadmore) {
        super.getData(page, isLoadmore);
        Map<String,String> map=new HashMap<>();
        map.put("type",type);
        map.put("user_id",getUserId_2());
        // sign is added last so that it covers type and user_id.
        map.put("sign",getSign(map));

        ApiRequest.getWangJi(map, new MyCallBack<List<KnowObj>>(mContext,pl_load) {
            @Override
            public void onSuccess(List<KnowObj> data, int code, String msg) {
                knowObjs = data;
                // Rebuilt on each response, so ids from an older load don't remain.
                wordID = new ArrayList<>();
                // The adapter is set before expandGroup is called, since expanding works on the
                // groups that the adapter supplies.
                delv_know.setAdapter(new DockingExpandableListViewAdapter5(mContext,delv_know,data));
                for (int i=0;i<knowObjs.size();i++){
                    delv_know.expandGroup(i);
                    List<KnowObj.WordListBean> word_list = knowObjs.get(i).getWord_list();
                    // For example, two groups with 2 and 3 words give a wordID of 5 entries, with
                    // group 0's ids first.
                    for (int j=0;j<word_list.size();j++){
                        wordID.add(String.valueOf(word_list.get(j).getWord_id()));
                    }
                }

            }
        });
    }
}
