/*
 * Lists purchasable packages for one class in a paged recycler view and opens ApplyActivity for
 * the package tapped. The class id comes from the launching intent. initData shows progress and
 * requests page 1. getData sends class_id, page size and page number to getTaoCanList, then
 * replaces the list for a fresh load or appends to it for a load-more.
 */
package com.sk.maiqian.module.classroom.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.classroom.network.ApiRequest;
import com.sk.maiqian.module.classroom.network.response.PurchaseObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购买套餐
 */

public class PurchaseActivity extends BaseActivity {
    /**
     * Two backgrounds and two icons; bindData picks an index into each at random.
     */
    private static final int[] background = new int[]{R.drawable.goumaitaocan_bg01,R.drawable.goumaitaocan_bg02};
    private static final int[] icon= new int[]{R.drawable.goumaitaocan_icon01,R.drawable.goumaitaocan_icon02};
    @BindView(R.id.mrv_purchase)
    MyRecyclerView mrv_purchase;
    MyLoadMoreAdapter adapter;
    private String searchContent = "";
    private String class_id;

    @Override
    protected int getContentView() {
        setAppTitle("购买套餐");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_purchase;
    }

    @Override
    protected void initView() {
        class_id = getIntent().getStringExtra("class_id");
        adapter = new MyLoadMoreAdapter<PurchaseObj>(mContext, R.layout.purchase_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder viewHolder, int position, PurchaseObj bean) {
                ImageView purchase_item_bg = viewHolder.itemView.findViewById(R.id.iv_purchase_item_bg);
                ImageView purchase_item_left = viewHolder.itemView.findViewById(R.id.iv_purchase_item_left);
                // Math.random()*2 lies in [0, 2), so the cast gives 0 or 1, a valid index; the
                // pick is made anew whenever a row is bound.
                purchase_item_bg.setImageResource(background[(int) (Math.random()*2)]);
                purchase_item_left.setImageResource(icon[(int) (Math.random()*2)]);
                viewHolder.setText(R.id.tv_purchase_item_title, bean.getTitle());
                viewHolder.setText(R.id.tv_purchase_item_abstract, bean.getZhiayao());
                viewHolder.setClickListener(R.id.rl_purchase, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Both ids are sent to ApplyActivity as strings via String.valueOf.
                        intent.putExtra("class_id", String.valueOf(bean.getClass_id()));
                        intent.putExtra("taocan_class_id", String.valueOf(bean.getTaocan_class_id()));
                        STActivity(intent, ApplyActivity.class);
                    }
                });
            }
        };
        // The activity itself is the load-more listener for the adapter.
        adapter.setOnLoadMoreListener(this);
        mrv_purchase.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int reqPageNum, final boolean isLoad) {
        super.getData(reqPageNum, isLoad);
        Map<String, String> map = new HashMap<String, String>();
        map.put("class_id", class_id);
        map.put("pagesize", pagesize + "");
        map.put("page", reqPageNum + "");
        // Computed only after the three other entries are in the map, so getSign receives all of
        // them.
        map.put("sign", getSign(map));
        ApiRequest.getTaoCanList(map, new MyCallBack<List<PurchaseObj>>(mContext, pl_load, pcfl) {

            @Override
            public void onSuccess(List<PurchaseObj> responses, int code, String msg) {
                // A load-more appends the new rows and advances pageNum by one. A fresh load
                // replaces the rows and sets pageNum to 2, the page after the first. For example,
                // loading page 1 and then two load-mores leaves pageNum at 4.
                if (isLoad) {
                    pageNum++;
                    adapter.addList(responses, true);
                } else {
                    pageNum = 2;
                    adapter.setList(responses, true);
                }
            }
        });
    }

    @Override
    protected void onViewClick(View v) {

    }
}
