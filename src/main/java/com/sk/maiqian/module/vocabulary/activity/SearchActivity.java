/*
 * Shows a searchable word list under the parent_id and type passed in by the launching intent, and
 * lets the user add words to the word book one at a time or as a batch. Each text change stores
 * the text and reloads page 1. The answer clears all ticks and added marks, then replaces the
 * adapter list. Each row's two icons are bound from the shared lists state, addedPositions and
 * stringList, and tapping them updates those lists and calls join or deleteVocabulary. The confirm
 * button posts every ticked id through join, which then reloads the list.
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

import com.github.androidtools.ToastUtils;
import com.github.androidtools.inter.MyOnClickListener;
import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.customview.MyEditText;
import com.github.customview.MyTextView;
import com.library.base.BaseObj;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.vocabulary.network.ApiRequest;
import com.sk.maiqian.module.vocabulary.network.request.ParentBody;
import com.sk.maiqian.module.vocabulary.network.response.SearchObj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 脚本：搜索页面
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.et_search)
    MyEditText et_search;
    @BindView(R.id.rv_search)
    MyRecyclerView rv_search;
    @BindView(R.id.tv_search_selected)
    MyTextView tv_search_selected;
    /**
     * type and parent_id go into every search request; searchContent starts empty, so the first
     * load sends an empty search term.
     */
    private String parent_id, type, searchContent = "";
    /**
     * Row state is read back by comparing a row's getDrawable() with these instances by reference,
     * so each is loaded once and reused. xuanzhong marks a ticked row, xuanguo and jianqu an added
     * row, and weixuan and tianjia a row that is neither.
     */
    private Drawable weixuan, xuanguo, xuanzhong, jianqu, tianjia;
    /**
     * state holds adapter positions ticked for batch adding; addedPositions holds positions already in
     * the word book. Both are keyed by position, not word id.
     */
    private List<Integer> state, addedPositions;
    MyLoadMoreAdapter adapter;
    /**
     * stringList holds the word ids of ticked rows and changes together with state. list holds the
     * single id sent by the last tap on an add icon.
     */
    private List<String> list, stringList;
    /**
     * Ids of every row in the current result, in list order. The whole list is handed to the
     * detail screen.
     */
    private List<String> wordID;

    @Override
    protected int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        state = new ArrayList<>();
        addedPositions = new ArrayList<>();
        stringList = new ArrayList<>();
        //获取状态图标
        weixuan = ContextCompat.getDrawable(mContext, R.drawable.weixuan);
        xuanguo = ContextCompat.getDrawable(mContext, R.drawable.xuanguo);
        xuanzhong = ContextCompat.getDrawable(mContext, R.drawable.xuanzhong);
        jianqu = ContextCompat.getDrawable(mContext, R.drawable.jianqu);
        tianjia = ContextCompat.getDrawable(mContext, R.drawable.tianjia);
        type = getIntent().getStringExtra("type");
        parent_id = getIntent().getStringExtra("parent_id");
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every keystroke sends a request; answers for older text are dropped in getData's
                // callback.
                searchContent = editable.toString();
                getData(1, false);
            }
        });
        adapter = new MyLoadMoreAdapter<SearchObj>(mContext, R.layout.search_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, final int position, final SearchObj bean) {
                // The tag is the boxed position, so contains(getTag()) matches entries in state
                // and addedPositions by equals.
                holder.itemView.setTag(new Integer(position));
                holder.setText(R.id.tv_search_info, bean.getTitle());
                final ImageView iv_search_state = holder.itemView.findViewById(R.id.iv_search_state);
                final ImageView iv_search_add = holder.itemView.findViewById(R.id.iv_search_add);
                iv_search_add.setVisibility(View.VISIBLE);
                // A row the server marks as added is recorded in addedPositions, so it keeps the added
                // icons on later binds.
                if (bean.getIs_yixuan() != 0) {
                    iv_search_state.setImageDrawable(xuanguo);
                    iv_search_add.setImageDrawable(jianqu);
                    if (!addedPositions.contains(holder.itemView.getTag())) {
                        addedPositions.add(new Integer(position));
                    }
                }
                // Rows are recycled, so every bind sets both icons again. addedPositions is applied last
                // and overrides a tick.
                if (state.contains(new Integer(position))) {
                    iv_search_state.setImageDrawable(xuanzhong);
                } else if (iv_search_state.getDrawable() == xuanguo) {
                    iv_search_state.setImageDrawable(xuanguo);
                } else {
                    iv_search_state.setImageDrawable(weixuan);
                }
                if (addedPositions.contains(new Integer(position))) {
                    iv_search_add.setImageDrawable(jianqu);
                    iv_search_state.setImageDrawable(xuanguo);
                } else {
                    iv_search_add.setImageDrawable(tianjia);
                    // Clears a leftover xuanguo on a recycled row, so a row that is neither added
                    // nor ticked always ends with weixuan.
                    if (iv_search_state.getDrawable() != xuanzhong) {
                        iv_search_state.setImageDrawable(weixuan);
                    }
                }
                // A tap on the row outside the icons opens the detail screen with the word, its
                // id, the parent id and the ids of the whole result.
                holder.itemView.setOnClickListener(new MyOnClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("word", bean.getTitle());
                        intent.putExtra("word_id", String.valueOf(bean.getWord_id()));
                        intent.putExtra("parent_id", parent_id);
                        intent.putExtra("wordID", (Serializable) wordID);
                        STActivity(intent, WholeDetailsActivity.class);
                    }
                });
                iv_search_state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rows showing xuanguo are already added and ignore ticks; other rows
                        // toggle between xuanzhong and weixuan. Example: ticking position 3 with
                        // word id 57 gives state [3], stringList ["57"] and the label 已选1, and a
                        // second tap empties both lists again.
                        if (iv_search_state.getDrawable() != xuanguo) {
                            if (iv_search_state.getDrawable() != xuanzhong) {
                                iv_search_state.setImageDrawable(xuanzhong);
                                if (!state.contains(holder.itemView.getTag())) {
                                    // state and stringList are always changed together, so the
                                    // confirm button posts exactly the ticked ids.
                                    state.add(new Integer(position));
                                    stringList.add(String.valueOf(bean.getWord_id()));
                                }
                                tv_search_selected.setText("已选" + state.size());
                            } else {
                                iv_search_state.setImageDrawable(weixuan);
                                if (state.contains(holder.itemView.getTag())) {
                                    state.remove(new Integer(position));
                                    stringList.remove(String.valueOf(bean.getWord_id()));
                                }
                                tv_search_selected.setText("已选" + state.size());
                            }
                        }
                    }
                });
                iv_search_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Adding a single word also drops its tick, so the confirm button does not
                        // post it again. Example: position 3 is ticked with id 57 and then tapped
                        // here, so state and stringList become empty, the label shows 已选0 and
                        // ["57"] is posted on its own.
                        if (iv_search_add.getDrawable() != jianqu) {
                            iv_search_add.setImageDrawable(jianqu);
                            iv_search_state.setImageDrawable(xuanguo);
                            if (!addedPositions.contains(holder.itemView.getTag())) {
                                addedPositions.add(new Integer(position));
                                if (state.contains(holder.itemView.getTag())) {
                                    state.remove(new Integer(position));
                                    tv_search_selected.setText("已选" + state.size());
                                    stringList.remove(String.valueOf(bean.getWord_id()));
                                }
                                SearchActivity.this.list = new ArrayList<>();
                                SearchActivity.this.list.add(String.valueOf(bean.getWord_id()));
                                // display is false, so no reload follows and the icons set here
                                // stay until the next search.
                                join(SearchActivity.this.list, false);
                            }
                        } else {
                            // Tapping the remove icon resets both icons locally and deletes the
                            // word only if this position was recorded as added.
                            iv_search_add.setImageDrawable(tianjia);
                            iv_search_state.setImageDrawable(weixuan);
                            if (addedPositions.contains(holder.itemView.getTag())) {
                                // Clearing the flag stops the next bind from putting this position
                                // back into addedPositions.
                                bean.setIs_yixuan(0);
                                addedPositions.remove(new Integer(position));
                                deleteVocabulary(String.valueOf(bean.getWord_id()));
                            }
                        }
                    }
                });
            }
        };
        rv_search.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The progress indicator is shown before the first load, which uses the empty search term.
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int page, boolean isLoad) {
        super.getData(page, isLoad);
        // A new map is built per call. The callback reads search_term back from this map to
        // compare it with the current text.
        Map map = new HashMap();
        map.put("type", type);
        map.put("user_id", getUserId_2());
        map.put("parent_id", parent_id);
        map.put("search_term", searchContent);
        // sign is put after all other entries, so getSign is called with the full parameter set.
        map.put("sign", getSign(map));
        ApiRequest.getSearchWord(map, new MyCallBack<List<SearchObj>>(mContext, pl_load) {
            @Override
            public void onSuccess(List<SearchObj> list, int code, String message) {
                // An answer for an older search text is dropped, so it can't replace a newer list.
                if (!searchContent.equals(map.get("search_term"))) {
                    return;
                }
                // Ticked and added positions and their ids refer to the old list, so they are reset.
                state = new ArrayList<>();
                addedPositions = new ArrayList<>();
                stringList = new ArrayList<>();
                tv_search_selected.setText("已选" + state.size());
                // wordID is rebuilt from the new result, so the detail screen always gets ids
                // matching the rows on screen.
                wordID = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    wordID.add(String.valueOf(list.get(i).getWord_id()));
                }
                adapter.setList(list, true);
            }
        });
    }

    @OnClick({R.id.tv_search_cancel, R.id.tv_search_sure})
    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search_cancel:
                finish();
                break;
            case R.id.tv_search_sure:
                // With nothing ticked, only a toast is shown and no request is sent.
                if (stringList.size() > 0) {
                    // display is true, so a successful add reloads page 1, and that reload clears
                    // every tick and the count label.
                    join(stringList, true);
                } else {
                    ToastUtils.showToast(mContext, "请选择要加入的单词");
                }
                break;
        }
    }

    //加入我的生词本
    private void join(List<String> list, final boolean display) {
        // The word ids travel in the request body; the signed map holds only user_id and
        // parent_id.
        Map map = new HashMap();
        map.put("user_id", getUserId_2());
        map.put("parent_id", parent_id);
        map.put("sign", getSign(map));
        ParentBody body = new ParentBody();
        body.setBody(list);
        ApiRequest.addMyWord(map, body, new MyCallBack<BaseObj>(mContext) {
            @Override
            public void onSuccess(BaseObj obj, int code, String message) {
                showMsg(message);
                // Only batch adds reload the list. Single adds keep the icons already set on the
                // row.
                if (display) {
                    getData(1, false);
                }
            }
        });
    }

    //删除生词本中的单词
    private void deleteVocabulary(String word_id) {
        Map map = new HashMap();
        // The request carries the fixed type "3" with the user and word id. No reload follows,
        // since the caller has already reset the row's icons and its is_yixuan flag.
        map.put("type", "3");
        map.put("user_id", getUserId_2());
        map.put("word_id", word_id);
        map.put("sign", getSign(map));
        ApiRequest.getBiaoJiShuZhi(map, new MyCallBack<BaseObj>(mContext) {
            @Override
            public void onSuccess(BaseObj obj, int code, String message) {
                showMsg(message);
            }
        });
    }
}
