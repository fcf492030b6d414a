/*
 * Loads the user's collection page by page into a MyLoadMoreAdapter and acts as its load-more
 * listener. onMyReStart reloads page 1, replacing the rows and resetting pageNum to 2. Each row's
 * click runs open, which picks a detail activity from the item's type string and passes the id
 * under a key chosen for that type.
 */
package com.sk.maiqian.module.my.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.activity.QianZhengDetailActivity;
import com.sk.maiqian.module.liuxue.activity.LiuXueDetailActivity;
import com.sk.maiqian.module.my.network.ApiRequest;
import com.sk.maiqian.module.my.network.response.MyCollectObj;
import com.sk.maiqian.module.yingyupeixun.activity.KeChengDetailActivity;
import com.sk.maiqian.module.youxue.activity.YouXueDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏: what the user collected in the visa, English training, 游学 and 留学 screens, newest
 * first, paged; loaded again when the page comes back, so an object taken out of the collection
 * leaves the list.
 */
public class MyCollectFragment extends BaseFragment {
    @BindView(R.id.rv_my_collection)
    RecyclerView rv_my_collection;

    MyLoadMoreAdapter<MyCollectObj> adapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_my_collect;
    }

    @Override
    protected void initView() {
        rv_my_collection.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyLoadMoreAdapter<MyCollectObj>(mContext, R.layout.my_collection_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, final MyCollectObj bean) {
                GlideUtils.into(mContext, bean.getImg_url(), holder.getImageView(R.id.iv_my_collection_item));
                holder.setText(R.id.tv_my_collection_item_title, bean.getTitle());
                holder.setText(R.id.tv_my_collection_item_content, bean.getContent());
                // The listener is set again on every bind because rows are recycled. bean is
                // final, so a click opens whatever item the row is bound to at that moment.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        open(bean);
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(this);
        rv_my_collection.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void onMyReStart() {
        super.onMyReStart();
        // A reload replaces the rows with page 1, so pages loaded further down are dropped and
        // paging starts again from page 2.
        getData(1, false);
    }

    @Override
    protected void getData(int page, final boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId());
        map.put("pagesize", pagesize + "");
        map.put("page", page + "");
        map.put("sign", getSign(map));
        ApiRequest.getMyCollectList(map, new MyCallBack<List<MyCollectObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(List<MyCollectObj> list, int code, String msg) {
                // Same paging rule as the other lists: append and step pageNum on load-more,
                // replace and set pageNum to 2 on a first-page load.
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

    /** Opens the collected object's detail screen. */
    private void open(MyCollectObj bean) {
        Intent intent = new Intent();
        // The title extra is added for every type before the switch picks a target.
        intent.putExtra("title", bean.getTitle());
        // "1" opens QianZhengDetailActivity with visaId, "2" KeChengDetailActivity with dataId,
        // "3" YouXueDetailActivity with youxue_id, and "4" LiuXueDetailActivity with liuxue_id.
        // Any other type matches no case and nothing opens; a null type throws, because a switch
        // on a String cannot take null.
        switch (bean.getType()) {
            case "1":
                intent.putExtra("visaId", bean.getId());
                STActivity(intent, QianZhengDetailActivity.class);
                break;
            case "2":
                intent.putExtra("dataId", bean.getId());
                STActivity(intent, KeChengDetailActivity.class);
                break;
            case "3":
                intent.putExtra("youxue_id", bean.getId());
                STActivity(intent, YouXueDetailActivity.class);
                break;
            case "4":
                intent.putExtra("liuxue_id", bean.getId());
                STActivity(intent, LiuXueDetailActivity.class);
                break;
        }
    }

    @Override
    protected void onViewClick(View v) {
    }
}
