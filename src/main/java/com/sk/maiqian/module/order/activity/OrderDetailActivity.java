/*
 * Reads "orderId" from the intent in initView; then initData shows progress and loads the detail.
 * show fills the views and stores the order's type, which later clicks reuse. Cancel and complete
 * go through the order ApiRequest with one shared callback. That callback shows the server
 * message, posts a RefreshOrderEvent carrying the type, and reloads the detail. The pay button
 * hands the id and type to paid.
 */
package com.sk.maiqian.module.order.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.alretec.MyRxBus;
import com.github.customview.MyTextView;
import com.library.base.BaseObj;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.event.RefreshOrderEvent;
import com.sk.maiqian.module.home.fragment.OrderFragment;
import com.sk.maiqian.module.order.network.ApiRequest;
import com.sk.maiqian.module.order.network.response.OrderDetailObj;

import java.util.HashMap;
import java.util.Map;

/**
 * One order (extra "orderId"): its state, contact, product and payment. A waiting order can be
 * cancelled or paid, one in progress completed; each change tells the order lists to reload.
 */
public class OrderDetailActivity extends BaseActivity {
    ImageView iv_order_detail_status;
    TextView tv_order_detail_status;
    TextView tv_order_detail_name;
    TextView tv_order_detail_phone;
    TextView tv_order_detail_address;
    ImageView iv_order_detail_img;
    TextView tv_order_detail_title;
    TextView tv_order_detail_peixun_price;
    TextView tv_order_detail_peixun_oldprice;
    TextView tv_order_detail_peixun_flag;
    TextView tv_order_detail_price;
    TextView tv_order_detail_total;
    TextView tv_order_detail_orderno;
    TextView tv_order_detail_createtime;
    TextView tv_order_detail_paytime;
    TextView tv_order_detail_payway;
    TextView tv_order_detail_kuaidi;
    MyTextView tv_order_detail_cancel;
    MyTextView tv_order_detail_pay;
    MyTextView tv_order_detail_complete;
    LinearLayout ll_order_detail_addres;
    LinearLayout ll_order_detail_kuaidu;

    private String orderId;
    /**
     * Holds 0 until a detail load succeeds, then the order's type; the pay click and the refresh
     * event both read it, so tapping either before the first load sends "0".
     */
    private int type;

    @Override
    protected int getContentView() {
        setAppTitle("订单详情");
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int page, boolean isLoad) {
        super.getData(page, isLoad);
        // orderMap returns a fresh map on each call, so the sign put into it here never reaches
        // another request's map.
        Map<String, String> map = orderMap();
        // The sign covers user_id and order_id only.
        map.put("sign", getSign(map));
        ApiRequest.getOrderDetail(map, new MyCallBack<OrderDetailObj>(mContext, pl_load) {
            @Override
            public void onSuccess(OrderDetailObj obj, int code, String message) {
                show(obj);
            }
        });
    }

    private Map<String, String> orderMap() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("order_id", orderId);
        return map;
    }

    private void show(OrderDetailObj obj) {
        type = obj.getType();
        tv_order_detail_status.setText(OrderFragment.statusText(obj.getStatus()));
        tv_order_detail_name.setText(obj.getName());
        tv_order_detail_phone.setText(obj.getPhone());
        tv_order_detail_address.setText(obj.getAddress());
        // TextUtils.isEmpty is true for null as well as for "", so a missing address hides the
        // row.
        tv_order_detail_address.setVisibility(TextUtils.isEmpty(obj.getAddress()) ? View.GONE : View.VISIBLE);
        tv_order_detail_kuaidi.setText(obj.getKuaidi());
        // The text goes to tv_order_detail_kuaidi, but the visibility is set on the enclosing
        // ll_order_detail_kuaidu.
        ll_order_detail_kuaidu.setVisibility(TextUtils.isEmpty(obj.getKuaidi()) ? View.GONE : View.VISIBLE);
        GlideUtils.into(mContext, obj.getImg_url(), iv_order_detail_img);
        tv_order_detail_title.setText(obj.getTitle());
        // The training price block is hidden only for type 1 (签证代办); type 2 or any other value
        // shows it.
        int peixun = type == 1 ? View.GONE : View.VISIBLE;
        // Prices are ints and are printed as they come, so a price of 1999 shows as ￥1999 with no
        // decimal point.
        tv_order_detail_peixun_price.setText("￥" + obj.getPrice());
        tv_order_detail_peixun_price.setVisibility(peixun);
        tv_order_detail_peixun_oldprice.setText("￥" + obj.getOld_price());
        tv_order_detail_peixun_oldprice.setVisibility(peixun);
        tv_order_detail_peixun_flag.setText(obj.getFlag());
        tv_order_detail_peixun_flag.setVisibility(peixun);
        tv_order_detail_price.setText("单价:￥" + obj.getPrice());
        tv_order_detail_total.setText("合计:￥" + obj.getTotal());
        tv_order_detail_orderno.setText("订单号:" + obj.getOrder_no());
        tv_order_detail_createtime.setText("下单时间:" + obj.getCreate_time());
        // Without the null check, concatenation would print "null" after the label; with it, an
        // unpaid order shows only 支付时间:.
        tv_order_detail_paytime.setText("支付时间:" + (obj.getPay_time() == null ? "" : obj.getPay_time()));
        tv_order_detail_payway.setText("支付方式:" + (obj.getPay_way() == null ? "" : obj.getPay_way()));
        // Status 1 shows cancel and pay, status 2 shows complete, and statuses 3 and 4 show no
        // button; the reload after a change re-runs these checks, so buttons that no longer apply
        // disappear.
        tv_order_detail_cancel.setVisibility(obj.getStatus() == 1 ? View.VISIBLE : View.GONE);
        tv_order_detail_pay.setVisibility(obj.getStatus() == 1 ? View.VISIBLE : View.GONE);
        tv_order_detail_complete.setVisibility(obj.getStatus() == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onViewClick(View v) {
        // The map is built on every click, even for pay, which does not use it.
        Map<String, String> map = orderMap();
        MyCallBack<BaseObj> changed = new MyCallBack<BaseObj>(mContext, pl_load) {
            @Override
            public void onSuccess(BaseObj obj, int code, String message) {
                showMsg(message);
                // "" + type turns the int into a string; for a 英语培训 order the event carries "2".
                MyRxBus.getInstance().post(new RefreshOrderEvent("" + type));
                // Reloads so the status text and the buttons follow the server's new state.
                getData(1, false);
            }
        };
        switch (v.getId()) {
            case R.id.tv_order_detail_cancel:
                map.put("sign", getSign(map));
                showProgress();
                ApiRequest.cancelOrder(map, changed);
                break;
            case R.id.tv_order_detail_pay:
                // Pay neither signs nor sends the map here; paid receives the order id and the
                // type as a string.
                paid(orderId, "" + type);
                break;
            case R.id.tv_order_detail_complete:
                map.put("sign", getSign(map));
                showProgress();
                ApiRequest.completeOrder(map, changed);
                break;
        }
    }
}
