/*
 * Lists appraisals for the teacher named by the "teacher_id" extra, a page at a time. initData
 * requests page 1; the adapter reports load-more requests to the activity. getData either replaces
 * the list (first load) or appends to it (load more). pageNum tracks the next page: it is set to 2
 * after a fresh load and goes up by one after each appended page.
 */
package com.sk.maiqian.module.classroom.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.classroom.network.ApiRequest;
import com.sk.maiqian.module.classroom.network.response.EvaluateObj;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe：全部评价
 */

public class EvaluateActivity extends BaseActivity {
    @BindView(R.id.tv_evaluate_num)
    TextView tv_evaluate_num;
    @BindView(R.id.mrv_evaluate)
    MyRecyclerView mrv_evaluate;

    /**
     * Comes from the intent and goes with every page request.
     */
    private String teacher_id;
    /**
     * Holds every appraisal loaded so far and grows page by page.
     */
    MyLoadMoreAdapter adapter;

    @Override
    protected int getContentView() {
        setAppTitle("全部评价");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_evaluate;
    }


    @Override
    protected void initView() {
        teacher_id = getIntent().getStringExtra("teacher_id");
        // Each row shows the avatar (default_person until loaded or if missing), nickname, time
        // and text.
        adapter = new MyLoadMoreAdapter<EvaluateObj>(mContext, R.layout.evaluate_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, EvaluateObj obj) {
                CircleImageView civ_evaluate_item = holder.itemView.findViewById(R.id.civ_evaluate_item);
                TextView tv_evaluate_nickname = holder.itemView.findViewById(R.id.tv_evaluate_nickname);
                TextView tv_evaluate_time = holder.itemView.findViewById(R.id.tv_evaluate_time);
                TextView tv_evaluate_content = holder.itemView.findViewById(R.id.tv_evaluate_content);
                GlideUtils.intoD(mContext, obj.getPhoto(), civ_evaluate_item, R.drawable.default_person);
                tv_evaluate_nickname.setText(obj.getNickname());
                tv_evaluate_time.setText(obj.getAdd_time());
                tv_evaluate_content.setText(obj.getContent());
            }
        };
        // The activity is the load-more listener, so reaching the list's end leads back into its
        // paging.
        adapter.setOnLoadMoreListener(this);
        mrv_evaluate.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int page, final boolean isLoad) {
        // The base call runs before the request so its own page bookkeeping happens first.
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("teacher_id", teacher_id);
        // Page size and page number are sent as strings, and the sign is computed after them.
        map.put("pagesize", "" + pagesize);
        map.put("page", "" + page);
        map.put("sign", getSign(map));
        ApiRequest.getAppraiseList(map, new MyCallBack<List<EvaluateObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(List<EvaluateObj> list, int code, String msg) {
                // For example, after the first load pageNum is 2; a load-more then appends that
                // page and pageNum becomes 3, ready for the next request.
                if (isLoad) {
                    pageNum++;
                    adapter.addList(list, true);
                } else {
                    // A fresh load replaces the list, so paging restarts with page 2 as the next
                    // to fetch.
                    pageNum = 2;
                    adapter.setList(list, true);
                }
            }
        });
    }

    /**
     * Left empty because this screen binds no click targets.
     */
    @Override
    protected void onViewClick(View v) {

    }
}
