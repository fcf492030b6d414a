/*
 * Searches by typed text and lists the matches. Every edit of et_work_search stores the text in
 * searchContent and calls getData, which posts user id, search text and a sign through
 * ApiRequest.getSearchWordType. The reply fills a MyLoadMoreAdapter over rv_work_search, but only
 * if searchContent still equals the text that request carried. Tapping a row opens WorkActivity
 * with that row's title and parent id, and the cancel view closes the activity.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.customview.MyEditText;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.vocabulary.network2.ApiRequest;
import com.sk.maiqian.module.vocabulary.network2.response.WorkSearchObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkSearchActivity extends BaseActivity {

    @BindView(R.id.et_work_search)
    MyEditText et_work_search;
    @BindView(R.id.rv_work_search)
    MyRecyclerView rv_work_search;

    /**
     * 搜索的内容
     */
    private String searchContent = "";
    /**
     * Built in initView. getData's callback writes each reply into it, so it has to exist before
     * any search answer comes back.
     */
    MyLoadMoreAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_work_search;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        et_work_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs after every edit, including deletes down to an empty field, so an empty
                // search_term is sent too. Every request asks for page 1.
                searchContent = s.toString();
                getData(1,false);
            }
        });
        adapter = new MyLoadMoreAdapter<WorkSearchObj>(mContext, R.layout.item_shop_service, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, WorkSearchObj bean) {
                LinearLayout ll_item = holder.itemView.findViewById(R.id.ll_item);

                holder.setText(R.id.tv_item_name, bean.getTitle());

                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // All extras are strings: type is the fixed "2", and parent_id is turned
                        // into text with String.valueOf.
                        Intent intent = new Intent();
                        intent.putExtra("type", "2");
                        intent.putExtra("title", bean.getTitle());
                        intent.putExtra("parent_id", String.valueOf(bean.getParent_id()));

                        STActivity(intent, WorkActivity.class);
                    }
                });
            }
        };
        rv_work_search.setAdapter(adapter);
    }

    @Override
    protected void getData(int page, boolean isLoad) {
        // page goes only to super.getData. The request map itself carries no page number.
        super.getData(page, isLoad);

        Map<String, Object> map = new HashMap<>();

        map.put("user_id", getUserId_2());
        map.put("search_term", searchContent);
        // sign is computed over the map while it holds only user_id and search_term. It must
        // therefore be put after those two keys, and it is not part of its own input.
        map.put("sign", getSign(map));

        ApiRequest.getSearchWordType(map, new MyCallBack<List<WorkSearchObj>>(mContext) {

            @Override
            public void onSuccess(List<WorkSearchObj> result, int code, String msg) {
                // An answer for an older search text is dropped, so it can't replace a newer list.
                if (!searchContent.equals(map.get("search_term"))) {
                    return;
                }


                adapter.setList(result, true);
            }
        });
    }


    @OnClick({
            R.id.tv_work_search_cancel
    })
    @Override
    protected void onViewClick(View view) {
        // Only the cancel view is wired to this method, and it closes the activity.
        switch (view.getId()) {
            case R.id.tv_work_search_cancel:
                finish();
                break;
        }
    }

}
