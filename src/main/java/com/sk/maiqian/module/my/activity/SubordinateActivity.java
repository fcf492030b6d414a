/*
 * Pages through all of the user's subordinates. The activity is its MyLoadMoreAdapter's load-more
 * listener, and initData loads page 1 with progress shown. getData sends user_id, pagesize, page
 * and sign to ApiRequest.getMyXiaJi. Its callback either appends or replaces depending on isLoad
 * and keeps pageNum as the next page to ask for.
 */
package com.sk.maiqian.module.my.activity;

import android.view.View;

import butterknife.BindView;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.my.network.ApiRequest;
import com.sk.maiqian.module.my.network.response.UserInfoObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的下级: everyone the user invited, newest first, paged.
 */
public class SubordinateActivity extends BaseActivity {
    @BindView(R.id.rv_fenxiao)
    MyRecyclerView rv_fenxiao;

    MyLoadMoreAdapter<UserInfoObj> adapter;

    @Override
    protected int getContentView() {
        setAppTitle("我的下级");
        return R.layout.activity_subordinate;
    }

    @Override
    protected void initView() {
        // Same row layout and binding as the three-row preview in FenXiaoActivity.
        adapter = new MyLoadMoreAdapter<UserInfoObj>(mContext, R.layout.fenxiao_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, UserInfoObj bean) {
                GlideUtils.intoD(mContext, bean.getAvatar(), holder.getImageView(R.id.iv_fenxiao_item), R.drawable.default_person);
                holder.setText(R.id.tv_fenxiao_item_name, bean.getNickname());
                holder.setText(R.id.tv_fenxiao_item_time, bean.getAdd_time());
            }
        };
        // Registers this activity, so reaching the end of the list leads back into getData with
        // isLoad true.
        adapter.setOnLoadMoreListener(this);
        rv_fenxiao.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int page, final boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("pagesize", pagesize + "");
        map.put("page", page + "");
        map.put("sign", getSign(map));
        ApiRequest.getMyXiaJi(map, new MyCallBack<List<UserInfoObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(List<UserInfoObj> list, int code, String msg) {
                // A load-more result is appended and pageNum moves on by one. A first-page result
                // replaces the list and sets pageNum to 2, because page 1 is now on screen. After
                // the first load pageNum is 2, and after two further loads it is 4.
                if (isLoad) {
                    pageNum++;
                    adapter.addList(list, true);
                } else {
                    pageNum = 2;
                    adapter.setList(list, true);
                }
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
    }
}
