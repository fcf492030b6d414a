/*
 * Collects a visa order: applicants edited in place in a list, a travel date picked in
 * RiLiActivity, contact details, and delivery by courier or pickup. The total always equals the
 * unit price times the number of applicants. Pressing pay runs check, which returns the first
 * problem as a message, and only if there is none runs commit, which sends the fields as a signed
 * map and the applicants as the body. On success it posts a RefreshOrderEvent and starts Billing
 * for the returned order. A paid outcome passes the order id to paid; otherwise the message is
 * shown and payResult gets false.
 */
package com.sk.maiqian.module.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.github.alretec.MyRxBus;
import com.github.baseclass.adapter.BaseRecyclerAdapter;
import com.github.baseclass.adapter.RecyclerViewHolder;
import com.github.customview.MyEditText;
import com.github.customview.MyRadioButton;
import com.github.customview.MyTextView;
import com.github.billing.Billing;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.event.RefreshOrderEvent;
import com.sk.maiqian.module.home.network.ApiRequest;
import com.sk.maiqian.module.home.network.request.CommitQianZhengBody;
import com.sk.maiqian.module.home.network.response.ShenQingRenObj;
import com.sk.maiqian.module.order.network.response.OrderDetailObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单填写 of a visa (extras visaId, title, price): applicants, travel date, contact and delivery;
 * 支付 sends the order, pays it through the payment service and shows the result.
 */
public class DingDanTianXieActivity extends BaseActivity {
    TextView tv_qianzheng_order_title, tv_qianzheng_order_time, tv_qianzheng_order_kuaidi,
            tv_qianzheng_order_address, rb_qianzheng_order_price;
    RecyclerView rv_qianzheng_order_people;
    MyTextView tv_qianzheng_order_add;
    MyEditText et_qianzheng_order_name, et_qianzheng_order_phone, et_qianzheng_order_email;
    MyRadioButton rb_qianzheng_order_wx;
    /**
     * One list object backs the adapter, the price and the request body; it changes only through
     * add and remove, each followed by refresh.
     */
    private final List<ShenQingRenObj> people = new ArrayList<>();
    private BaseRecyclerAdapter<ShenQingRenObj> adapter;
    /**
     * Unit price per applicant, parsed from the price extra; that extra must be an integer string,
     * or parseInt throws in initView.
     */
    private int price;
    /**
     * Either 快递 (courier) or 自取 (pickup); it starts as courier, so an address is required until
     * pickup is chosen.
     */
    private String kuaidi = "快递";
    /**
     * Mirrors the 须知 checkbox; check refuses the order while it is false.
     */
    private boolean agreed;

    @Override
    protected int getContentView() {
        setAppTitle("订单填写");
        return R.layout.activity_ding_dan_tian_xie;
    }

    @Override
    protected void initView() {
        price = Integer.parseInt(getIntent().getStringExtra("price"));
        tv_qianzheng_order_title.setText(getIntent().getStringExtra("title"));
        rb_qianzheng_order_wx.setChecked(true);
        adapter = new BaseRecyclerAdapter<ShenQingRenObj>(mContext, R.layout.shenqingren_item) {
            @Override
            public void bindData(RecyclerViewHolder holder, int position, final ShenQingRenObj bean) {
                EditText name = holder.getView(R.id.et_shenqingren_name);
                // A recycled row keeps its previous watcher in the tag. Removing that watcher
                // first stops the setText below, and later typing, from writing into another row's
                // bean.
                if (name.getTag() != null) {
                    name.removeTextChangedListener((TextWatcher) name.getTag());
                }
                // The text is set before the new watcher is added, so filling the field does not
                // write back into the bean.
                name.setText(bean.getName());
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setName(s.toString());
                    }
                };
                name.addTextChangedListener(watcher);
                // Stored in the tag so the next bind of this view can find and remove it.
                name.setTag(watcher);
                holder.getView(R.id.tv_shenqingren_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Keeps at least one applicant: with a single row, the delete tap does
                        // nothing.
                        if (people.size() > 1) {
                            people.remove(bean);
                            refresh();
                        }
                    }
                });
            }
        };
        rv_qianzheng_order_people.setLayoutManager(new LinearLayoutManager(mContext));
        rv_qianzheng_order_people.setAdapter(adapter);
        // Starts the form with one empty applicant, so the price first shows the unit price.
        people.add(new ShenQingRenObj());
        refresh();
    }

    private void refresh() {
        adapter.setList(people);
        // Total is the unit price times the number of applicants in int arithmetic; for example,
        // 300 with three people shows ￥900.
        rb_qianzheng_order_price.setText("￥" + price * people.size());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the RiLiActivity launch below; a cancelled pick leaves the date
        // unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            tv_qianzheng_order_time.setText(data.getStringExtra("date"));
        }
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_qianzheng_order_time:
                // The chosen date comes back through onActivityResult under code 100.
                startActivityForResult(new Intent(mContext, RiLiActivity.class), 100);
                break;
            case R.id.tv_qianzheng_order_add:
                people.add(new ShenQingRenObj());
                refresh();
                break;
            case R.id.tv_qianzheng_order_kuaidi:
                final String[] ways = {"快递", "自取"};
                new AlertDialog.Builder(mContext).setItems(ways, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        kuaidi = ways[which];
                        tv_qianzheng_order_kuaidi.setText(kuaidi);
                        // Index 0 is courier, which needs an address. Pickup hides the address
                        // row, and check and commit then ignore it.
                        tv_qianzheng_order_address.setVisibility(which == 0 ? View.VISIBLE : View.GONE);
                    }
                }).show();
                break;
            case R.id.tv_qianzheng_order_address:
                final EditText input = new EditText(mContext);
                new AlertDialog.Builder(mContext).setTitle("收件地址").setView(input)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The trimmed input replaces the address. Confirming an empty box
                                // clears it, which check then reports for courier orders.
                                tv_qianzheng_order_address.setText(input.getText().toString().trim());
                            }
                        }).show();
                break;
            case R.id.rb_qianzheng_order_xuzhi:
                // Reads the box's own state on each click, so unchecking it withdraws consent.
                agreed = ((CompoundButton) v).isChecked();
                break;
            case R.id.tv_qianzheng_order_pay:
                // A non-null result is the message of the first failed rule; the order is sent
                // only when every rule passes.
                String refused = check();
                if (refused != null) {
                    showMsg(refused);
                } else {
                    commit();
                }
                break;
        }
    }

    /** Why the form can't be sent yet, or null. */
    private String check() {
        // The rules run in screen order and return at the first failure, so the user sees one
        // message at a time.
        if (TextUtils.isEmpty(tv_qianzheng_order_time.getText())) {
            return "请选择出行日期";
        }
        for (ShenQingRenObj one : people) {
            // The isEmpty test treats null as empty, so a fresh applicant whose name was never set
            // fails here instead of reaching trim.
            if (TextUtils.isEmpty(one.getName()) || one.getName().trim().isEmpty()) {
                return "请填写申请人姓名";
            }
        }
        if (TextUtils.isEmpty(et_qianzheng_order_name.getText().toString().trim())) {
            return "请输入联系人姓名";
        }
        // After trimming, the number must be "1" followed by exactly ten digits; a leading 2, ten
        // digits in all or twelve digits in all fail.
        if (!et_qianzheng_order_phone.getText().toString().trim().matches("1\\d{10}")) {
            return "请输入正确的手机号";
        }
        // An address is required only for courier delivery.
        if ("快递".equals(kuaidi) && TextUtils.isEmpty(tv_qianzheng_order_address.getText())) {
            return "请填写收件地址";
        }
        return agreed ? null : "请阅读并同意预订须知";
    }

    private void commit() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("visa_id", getIntent().getStringExtra("visaId"));
        map.put("chuxing_time", tv_qianzheng_order_time.getText().toString());
        map.put("name", et_qianzheng_order_name.getText().toString().trim());
        map.put("phone", et_qianzheng_order_phone.getText().toString().trim());
        map.put("email", et_qianzheng_order_email.getText().toString().trim());
        map.put("kuaidi", kuaidi);
        // Pickup orders send an empty address even if one was typed earlier.
        map.put("address", "快递".equals(kuaidi) ? tv_qianzheng_order_address.getText().toString() : "");
        // The sign is computed from the map as it stands, so it is put after every other field;
        // the applicants travel outside the map.
        map.put("sign", getSign(map));
        CommitQianZhengBody body = new CommitQianZhengBody();
        body.setBody(people);
        ApiRequest.commitQianZheng(map, body, new MyCallBack<OrderDetailObj>(mContext, pl_load) {
            @Override
            public void onSuccess(final OrderDetailObj order, int code, String msg) {
                // Posted before payment starts, so order lists are told to refresh even if payment
                // then fails.
                MyRxBus.getInstance().post(new RefreshOrderEvent("1"));
                // The amount comes from the server's returned order as a string, not from the
                // price shown on this screen.
                Billing.pay(order.getOrder_no(), "" + order.getTotal(), new Billing.Result() {
                    @Override
                    public void onResult(boolean paid, String message) {
                        if (paid) {
                            paid("" + order.getOrder_id(), "1");
                        } else {
                            showMsg(message);
                            payResult("" + order.getOrder_id(), false);
                        }
                    }
                });
            }
        });
    }
}
