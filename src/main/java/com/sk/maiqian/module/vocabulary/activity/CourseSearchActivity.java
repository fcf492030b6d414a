/*
 * Searches word groups as the user types, and shows each match with its title and two counts. Each
 * edit of the field stores the text in searchContent and sends a new request. The reply replaces
 * the list, unless the text has changed since that request was sent. Tapping a row opens
 * WholeActivity with type "2", the row's title and its parent id.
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
import com.sk.maiqian.module.vocabulary.network.ApiRequest;
import com.sk.maiqian.module.vocabulary.network.response.DictionObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseSearchActivity extends BaseActivity {
    @BindView(R.id.et_search) MyEditText et_search;
    @BindView(R.id.rv_search) MyRecyclerView rv_search;
    MyLoadMoreAdapter adapter;

    /**
     * Latest text of the search field, shared by the text watcher and the reply callback; it is
     * empty until the first edit.
     */
    private String searchContent="";
    @Override
    protected int getContentView() {
        return R.layout.activity_course_search;
    }

    @Override
    protected void initView() {

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke sends a request, with no delay and no minimum length, so
                // clearing the field also searches with an empty term.
                searchContent=s.toString();
                getData(1,false);
            }
        });

        adapter=new MyLoadMoreAdapter<DictionObj>(mContext,R.layout.item_shop_service,pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, final DictionObj bean) {
                LinearLayout ll_item=holder.itemView.findViewById(R.id.ll_item);


                holder.setText(R.id.tv_item_name,bean.getTitle());
                // The two counts show as "a/b", for example 3/20 when getYixuan_count() is 3 and
                // getCount() is 20.
                holder.setText(R.id.tv_item_num,bean.getYixuan_count()+"/"+bean.getCount());
                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("type","2");
                        intent.putExtra("title",bean.getTitle());
                        // parent_id is turned into text first, so the receiver reads every extra
                        // here as a String.
                        intent.putExtra("parent_id",String.valueOf(bean.getParent_id()));
                        STActivity(intent, WholeActivity.class);
                    }
                });
            }
        };
        rv_search.setAdapter(adapter);

    }

    @Override
    protected void getData(int page, boolean isLoadmore) {
        super.getData(page, isLoadmore);
        Map<String,String> map=new HashMap<>();
        map.put("user_id",getUserId_2());
        map.put("search_term",searchContent);
        // sign is computed over the map as it stands, so it must be added last to cover user_id
        // and search_term.
        map.put("sign",getSign(map));

        ApiRequest.getSearchWordType(map, new MyCallBack<List<DictionObj>>(mContext) {
            @Override
            public void onSuccess(List<DictionObj> data, int code, String msg) {
                // An answer for an older search text is dropped, so it can't replace a newer list.
                if (!searchContent.equals(map.get("search_term"))) {
                    return;
                }
                adapter.setList(data,true);
            }
        });
    }

    /**
     * Nothing is requested on open, so the list stays empty until the first edit of the field.
     */
    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_search_cancel)
    @Override
    protected void onViewClick(View v) {
        switch (v.getId()){
            case R.id.tv_search_cancel:
                finish();
                break;
        }
    }

}
