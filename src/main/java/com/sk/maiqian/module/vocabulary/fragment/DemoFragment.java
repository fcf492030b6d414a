/*
 * Shows the user's chosen words in a recycler list filled by one word-frequency request sent with
 * type 2 and parent_id 0. getData builds and signs the request. On success it rebuilds wordID and
 * replaces the adapter's rows from the same reply, so ids and rows share one order. A tapped row
 * starts DetailsActivity with that word's id, parent_id 0 and the whole wordID list.
 */
package com.sk.maiqian.module.vocabulary.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.vocabulary.activity.DetailsActivity;
import com.sk.maiqian.module.vocabulary.network.ApiRequest;
import com.sk.maiqian.module.vocabulary.network.response.FrequencyObj;
import com.sk.maiqian.module.vocabulary.network.response.YixuanLists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 生词本: the words the user has chosen, most frequent first; a row opens the word's detail, with the
 * list's word ids for 下一题. Reloads when the page comes back, so words chosen meanwhile show.
 */
public class DemoFragment extends BaseFragment {
    @BindView(R.id.mrv_diction)
    MyRecyclerView mrv_diction;

    MyLoadMoreAdapter adapter;
    /** Ids of my words in display order, for 下一题 on the detail page. */
    private List<String> wordID;

    @Override
    protected int getContentView() {
        return R.layout.fragment_demo;
    }

    @Override
    protected void initView() {
        // pageSize comes from BaseFragment; each row uses child_view_item and shows only the
        // word's title.
        adapter = new MyLoadMoreAdapter<YixuanLists>(mContext, R.layout.child_view_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, final YixuanLists bean) {
                holder.setText(R.id.tv_child_title, bean.getTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // The int word_id is sent as a string through String.valueOf, for example
                        // 17 becomes "17".
                        intent.putExtra("word_id", String.valueOf(bean.getWord_id()));
                        intent.putExtra("parent_id", "0");
                        // The list is read when the row is tapped, not when it is bound, so a
                        // reload that finished in between supplies its newer list. The cast holds
                        // because onSuccess builds an ArrayList.
                        intent.putExtra("wordID", (Serializable) wordID);
                        STActivity(intent, DetailsActivity.class);
                    }
                });
            }
        };
        mrv_diction.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void onMyReStart() {
        super.onMyReStart();
        // On a return visit no progress dialog is shown; the list refreshes in place.
        getData(1, false);
    }

    @Override
    protected void getData(int page, boolean isLoad) {
        // page and isLoad go only to the superclass; the request has no page field, so each call
        // sends the same parameters.
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("user_id", getUserId());
        map.put("parent_id", "0");
        // getSign receives the map once type, user_id and parent_id are in it; sign itself is
        // added afterwards.
        map.put("sign", getSign(map));
        ApiRequest.getWordFrequency(map, new MyCallBack<FrequencyObj>(mContext, pl_load) {
            @Override
            public void onSuccess(FrequencyObj bean, int code, String msg) {
                // A fresh list replaces the old one, so the ids match exactly the rows set below,
                // with none left over from a previous load.
                wordID = new ArrayList<>();
                for (YixuanLists one : bean.getYixuan_list()) {
                    wordID.add(String.valueOf(one.getWord_id()));
                }
                adapter.setList(bean.getYixuan_list(), true);
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
    }
}
