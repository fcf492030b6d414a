/*
 * Shows a list of PlayerData from the intent and lets the user pick single rows or toggle a
 * pick-all mode. It then hands the picks to PlayerActivity, both as an intent extra and as a
 * PlayerDataEvent posted on MyRxBus, and finishes. select holds picked row positions and applies
 * only while checkAll is false. bindData and the click handlers share that state, and initData
 * fills the adapter that initView builds.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.androidtools.ToastUtils;
import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.alretec.MyRxBus;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.module.yingyupeixun.bean.PlayerData;
import com.sk.maiqian.module.yingyupeixun.event.PlayerDataEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultipleSelectionActivity extends BaseActivity {

    @BindView(R.id.rv_multiple_selection)
    MyRecyclerView rv_multiple_selection;

    /**
     * A raw type, so setList accepts the list without generic checks.
     */
    MyLoadMoreAdapter adapter;

    /**
     * The same list is given to the adapter and later forwarded as-is. Positions in select index
     * into it.
     */
    private List<PlayerData> playerDatas;

    private List<PlayerData> selectDatas;

    /**
     * Positions are kept as boxed Integers in the order they were tapped. Duplicates are never
     * added, because a second tap on a row removes it.
     */
    private List<Integer> select;

    private Drawable weixuan;
    private Drawable xuanzhong;

    /**
     * While this is true, every row counts as picked no matter what select holds.
     */
    private boolean checkAll;

    @Override
    protected int getContentView() {
        setAppTitle("\u97f3\u9891\u63a8\u8350");

        setAppRightImg(R.drawable.share);

        return R.layout.activity_multiple_selection;
    }

    @Override
    protected void initView() {
        select = new ArrayList<>();

        weixuan = ContextCompat.getDrawable(mContext, R.drawable.weixuan);
        xuanzhong = ContextCompat.getDrawable(mContext, R.drawable.xuanzhong);

        // pageSize comes from the base class and is passed through to the load-more adapter.
        adapter = new MyLoadMoreAdapter<PlayerData>(mContext, R.layout.player_item, pageSize) {

            @Override
            public void bindData(MyRecyclerViewHolder holder, final int position, final PlayerData bean) {
                final ImageView iv_player_select = holder.itemView.findViewById(R.id.iv_player_select);
                TextView tv_player_title = holder.itemView.findViewById(R.id.tv_player_title);
                TextView tv_player_attachment = holder.itemView.findViewById(R.id.tv_player_attachment);

                iv_player_select.setVisibility(View.VISIBLE);

                tv_player_title.setText(bean.getTitle());
                tv_player_attachment.setText("\u9002\u5408\u4eba\u7fa4\uff1a" + bean.getAttachment());

                // In pick-all mode, binding any row throws select away. Turning pick-all off
                // therefore leaves no rows picked.
                if (checkAll) {
                    select = new ArrayList<>();

                    iv_player_select.setImageDrawable(xuanzhong);
                } else {
                    if (select.contains(position)) {
                        iv_player_select.setImageDrawable(xuanzhong);
                    } else {
                        iv_player_select.setImageDrawable(weixuan);
                    }
                }

                // The listener captures position at bind time. A tap during check-all first turns
                // it into a pick of every row, then toggles this row in select and its icon.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Leaving pick-all by tapping a row first marks every row as picked, then
                        // applies the toggle. With 5 rows and a tap on row 2, select becomes
                        // [0,1,2,3,4] and then [0,1,3,4]. Only that row's icon changes, so the
                        // other rows keep showing picked.
                        if (checkAll) {
                            checkAll = false;
                            select = new ArrayList<>();
                            for (int i = 0; i < playerDatas.size(); i++) {
                                select.add(new Integer(i));
                            }
                        }
                        if (select.contains(position)) {
                            // Removes by value. remove(int) would remove the element at that index
                            // instead.
                            select.remove(new Integer(position));
                            iv_player_select.setImageDrawable(weixuan);
                        } else {
                            select.add(new Integer(position));
                            iv_player_select.setImageDrawable(xuanzhong);
                        }
                    }
                });
            }
        };
        rv_multiple_selection.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        playerDatas = (List<PlayerData>) getIntent().getSerializableExtra("PlayerData");

        adapter.setList(playerDatas);
    }

    @OnClick({R.id.ll_multiple_selection, R.id.tv_multiple_selection})
    @Override
    protected void onViewClick(View v) {
        Intent intent = new Intent();

        switch (v.getId()) {
            case R.id.ll_multiple_selection:
                // Flips the mode. Setting the list again lets bindData redraw every icon for the
                // new mode.
                checkAll = !checkAll;

                adapter.setList(playerDatas, true);
                break;
            case R.id.tv_multiple_selection:
                // Pick-all sends the full list unchanged and ignores select.
                if(checkAll){
                    intent.putExtra("PlayerData", (Serializable) playerDatas);
                    STActivity(intent, PlayerActivity.class);

                    MyRxBus.getInstance().post(new PlayerDataEvent(playerDatas));
                }else{
                    // Rows are collected in select order, which is tap order. Tapping row 3 and
                    // then row 1 sends [row 3, row 1].
                    selectDatas = new ArrayList<>();

                    for (int i = 0; i < select.size(); i++) {
                        selectDatas.add(playerDatas.get(select.get(i)));
                    }

                    // With nothing picked, a toast is shown and the method returns before finish,
                    // so the screen stays open.
                    if (selectDatas.size() <= 0) {
                        ToastUtils.showToast(mContext, "\u8bf7\u9009\u62e9\u6570\u636e");
                        return;
                    }

                    intent.putExtra("PlayerData", (Serializable) selectDatas);
                    STActivity(intent, PlayerActivity.class);

                    MyRxBus.getInstance().post(new PlayerDataEvent(selectDatas));
                }

                // Reached only after one of the two sends has run.
                finish();
                break;
            default:
                break;
        }
    }
}
