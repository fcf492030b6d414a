/*
 * Searches words within one type and parent_id, and shows each match with its title and an icon
 * for its 熟悉 state. Each edit stores the text and sends a new search. The callback drops replies
 * whose term is no longer the current text, rebuilds wordID from the matches and replaces the
 * list. A row tap opens WorkDetailsActivity with that word's id, this screen's parent_id and the
 * current wordID. A search also runs on open, and again each time the screen is returned to.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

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
import com.sk.maiqian.module.vocabulary.network2.response.LookupObj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LookupActivity extends BaseActivity {
    @BindView(R.id.et_lookup_search) MyEditText et_lookup_search;
    @BindView(R.id.rv_lookup_search) MyRecyclerView rv_lookup_search;
    MyLoadMoreAdapter adapter;
    /**
     * Empty at start, so the request from initData sends an empty search_term.
     */
    private String searchContent="";
    private String type,parent_id;
    private Drawable shuxi;
    private Drawable bushuxi;
    private List<String> wordID;
    @Override
    protected int getContentView() {
        return R.layout.activity_lookup;
    }

    @Override
    protected void initView() {
        type=getIntent().getStringExtra("type");
        parent_id=getIntent().getStringExtra("parent_id");
        // Both icons are loaded once here and shared by every row, so they are not loaded again on
        // each bind.
        shuxi = ContextCompat.getDrawable(mContext, R.drawable.shuxi);
        bushuxi = ContextCompat.getDrawable(mContext, R.drawable.bushuxi);
        et_lookup_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke sends a request, with no delay and no minimum length; stale
                // replies are filtered in the callback.
                searchContent=s.toString();
                getData(1,false);
            }
        });

        adapter=new MyLoadMoreAdapter<LookupObj>(mContext,R.layout.lookup_item,pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, final LookupObj bean) {


                holder.setText(R.id.iv_lookup_search_info,bean.getTitle());
                ImageView iv_lookup_search_state=holder.itemView.findViewById(R.id.iv_lookup_search_state);
                // is_renshi 1 shows shuxi and 2 shows bushuxi. Any other value clears the icon.
                if (bean.getIs_renshi()==1){
                    iv_lookup_search_state.setImageDrawable(shuxi);
                }else if (bean.getIs_renshi()==2){
                    iv_lookup_search_state.setImageDrawable(bushuxi);
                }else {
                    iv_lookup_search_state.setImageDrawable(null);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("word_id",String.valueOf(bean.getWord_id()));
                        intent.putExtra("parent_id",parent_id);
                        // Passes the ids from the latest accepted response, in the same order as
                        // the rows shown.
                        intent.putExtra("wordID", (Serializable) wordID);
                        STActivity(intent,WorkDetailsActivity.class);
                    }
                });
            }
        };
        rv_lookup_search.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        // pl_load is handed to the callback along with the context, next to the progress shown
        // here.
        getData(1,false);
    }

    @OnClick({R.id.tv_lookup_search_cancel})
    @Override
    protected void onViewClick(View v) {
        switch (v.getId()){
            case R.id.tv_lookup_search_cancel:
                finish();
                break;
        }
    }

    @Override
    protected void getData(int page, boolean isLoadmore) {
        super.getData(page, isLoadmore);
        Map<String,String> map=new HashMap<>();
        map.put("type",type);
        map.put("user_id",getUserId_2());
        map.put("parent_id",parent_id);
        map.put("search_term",searchContent);
        // sign is computed over the four entries above, so it must be put in last.
        map.put("sign",getSign(map));

        ApiRequest.getSearchWord(map, new MyCallBack<List<LookupObj>>(mContext,pl_load) {
            @Override
            public void onSuccess(List<LookupObj> data, int code, String msg) {
                // An answer for an older search text is dropped, so it can't replace a newer list.
                if (!searchContent.equals(map.get("search_term"))) {
                    return;
                }
                wordID = new ArrayList<>();
                // For example, matches with word ids 5, 9 and 12 give a wordID of ["5", "9",
                // "12"].
                for (int i=0;i<data.size();i++){
                    wordID.add(String.valueOf(data.get(i).getWord_id()));
                }
                adapter.setList(data,true);

            }
        });
    }

    /** Back from a word page: search again, so that a new 熟悉/不熟悉 mark shows. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Uses the current searchContent, so the same text is searched again.
        getData(1, false);
    }
}
