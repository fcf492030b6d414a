/*
 * Lists one type of order for the signed-in user, page by page. The type comes from the "type"
 * argument that OrderTypeFragment passes. getData sends the user id, type, page and page size with
 * a sign, then replaces or appends rows. initData loads page 1, and the adapter has this fragment
 * as its load-more listener. A RefreshOrderEvent whose flag equals this type reloads from page 1,
 * and tapping a row opens OrderDetailActivity with that order's id.
 */
package com.sk.maiqian.module.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.github.alretec.MyConsumer;
import com.github.androidtools.inter.MyOnClickListener;
import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.event.RefreshOrderEvent;
import com.sk.maiqian.module.order.activity.OrderDetailActivity;
import com.sk.maiqian.module.order.network.ApiRequest;
import com.sk.maiqian.module.order.network.response.OrderDetailObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user's orders of one type ("1" 签证代办, "2" 英语培训), newest first, paged. A
 * RefreshOrderEvent of that type reloads the first page; a row opens the order's detail.
 */
public class OrderFragment extends BaseFragment {

    public static OrderFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);

        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /** Status texts by status 1..4. */
    public static String statusText(int status) {
        // Any other status, such as 0 or 5, falls to default and gives "", so the row's status
        // view is blank.
        switch (status) {
            case 1:
                return "待付款";
            case 2:
                return "办理中";
            case 3:
                return "已完成";
            case 4:
                return "已取消";
            default:
                return "";
        }
    }

    MyRecyclerView rv_order;
    MyLoadMoreAdapter<OrderDetailObj> adapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();
        getEvent(RefreshOrderEvent.class, new MyConsumer<RefreshOrderEvent>() {
            @Override
            public void onAccept(RefreshOrderEvent event) {
                // event.flag must be the same string as the type argument. For example, "2"
                // reloads only the 英语培训 list, and the "1" list ignores it.
                if (getArguments().getString("type").equals(event.flag)) {
                    getData(1, false);
                }
            }
        });
    }

    @Override
    protected void initView() {
        // The list view is looked up here before the adapter is attached to it.
        rv_order = getView().findViewById(R.id.rv_order);
        adapter = new MyLoadMoreAdapter<OrderDetailObj>(mContext, R.layout.order_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, final OrderDetailObj bean) {
                holder.setText(R.id.tv_order_item_no, "订单号:" + bean.getOrder_no());
                holder.setText(R.id.tv_order_item_status, statusText(bean.getStatus()));
                GlideUtils.into(mContext, bean.getImg_url(), holder.getImageView(R.id.iv_order_item_img));
                holder.setText(R.id.tv_order_item_title, bean.getTitle());
                // getTotal's value is appended as it comes, after the yuan sign. For example, 120
                // shows as "合计:￥120".
                holder.setText(R.id.tv_order_item_total, "合计:￥" + bean.getTotal());
                holder.itemView.setOnClickListener(new MyOnClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent();
                        // The order id travels as a string extra named "orderId".
                        intent.putExtra("orderId", String.valueOf(bean.getOrder_id()));
                        STActivity(intent, OrderDetailActivity.class);
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(this);
        rv_order.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected void getData(int page, final boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        // user_id limits the list to the signed-in user's orders.
        map.put("user_id", getUserId());
        map.put("type", getArguments().getString("type"));
        map.put("page", page + "");
        map.put("pagesize", pagesize + "");
        // The sign is computed last, over user_id, type, page and pagesize.
        map.put("sign", getSign(map));
        ApiRequest.getOrderList(map, new MyCallBack<List<OrderDetailObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(List<OrderDetailObj> list, int code, String message) {
                // After a first page pageNum is 2, and each appended page adds one. For example,
                // appending page 2 leaves 3.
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
}
