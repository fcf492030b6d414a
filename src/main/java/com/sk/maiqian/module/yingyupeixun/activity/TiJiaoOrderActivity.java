/*
 * Takes one course id, loads its price and details, and keeps a quantity field with a running
 * total. When pay is pressed it checks the input, creates the order, and hands the order number
 * and the shown total to Billing. The quantity text is the single source for the amount: num()
 * parses it, both step buttons and the watcher go through it, and total() multiplies it by the
 * price loaded from the server. Until the detail arrives, the total therefore shows zero.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.alretec.MyRxBus;
import com.github.billing.Billing;
import com.github.customview.MyEditText;
import com.github.customview.MyTextView;
import com.sk.maiqian.R;
import com.sk.maiqian.module.home.event.RefreshOrderEvent;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.yingyupeixun.network.ApiRequest;
import com.sk.maiqian.module.yingyupeixun.network.response.KeChengDetailObj;
import com.sk.maiqian.module.yingyupeixun.network.response.PeiXunOrderObj;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * The order form of a course (extra dataId): quantity (at least 1), the total, a phone number;
 * 支付 sends the order and then pays it.
 */
public class TiJiaoOrderActivity extends BaseActivity {
    @BindView(R.id.iv_order_img)
    ImageView iv_order_img;
    @BindView(R.id.tv_order_title)
    TextView tv_order_title;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.tv_order_old_price)
    TextView tv_order_old_price;
    @BindView(R.id.tv_order_flag)
    TextView tv_order_flag;
    @BindView(R.id.tv_order_banji)
    TextView tv_order_banji;
    @BindView(R.id.iv_order_jian)
    ImageView iv_order_jian;
    @BindView(R.id.et_order_num)
    MyEditText et_order_num;
    @BindView(R.id.iv_order_jia)
    ImageView iv_order_jia;
    @BindView(R.id.tv_order_total)
    TextView tv_order_total;
    @BindView(R.id.et_order_phone)
    EditText et_order_phone;
    @BindView(R.id.tv_order_pay)
    MyTextView tv_order_pay;

    /**
     * Read once in initView and reused for both the detail request and the order.
     */
    private String dataId;
    /**
     * Starts at zero so total() can run before the detail response; the server price replaces it
     * on success.
     */
    private BigDecimal price = BigDecimal.ZERO;

    @Override
    protected int getContentView() {
        setAppTitle("提交订单");
        return R.layout.activity_tijiao_order;
    }

    @Override
    protected void initView() {
        dataId = getIntent().getStringExtra("dataId");
        // setFlags replaces all paint flags, so anti-aliasing is set again alongside the
        // strike-through.
        tv_order_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        iv_order_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Never goes below 1: 3 gives 2, 1 gives max(1, 0) = 1, and an empty field gives
                // max(1, -1) = 1.
                et_order_num.setText(String.valueOf(Math.max(1, num() - 1)));
            }
        });
        iv_order_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or non-numeric field counts as 0, so plus turns it into 1; 5 becomes 6.
                et_order_num.setText(String.valueOf(Math.max(1, num() + 1)));
            }
        });
        et_order_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, whether typed or set by the buttons, recomputes the shown total.
                total();
            }
        });
        // This is set after the watcher is added, so the first value already triggers total();
        // with the price still zero it shows ￥0.
        et_order_num.setText("1");
    }

    /**
     * Parses the trimmed quantity text. Empty text, non-digits or a number beyond the int range
     * give 0 instead of an exception, and the pay check then rejects that 0.
     */
    private int num() {
        try {
            return Integer.parseInt(et_order_num.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String total() {
        // BigDecimal keeps the price's decimal scale, so 19.90 × 3 gives exactly 59.70;
        // toPlainString keeps the result out of exponent notation.
        String total = price.multiply(BigDecimal.valueOf(num())).toPlainString();
        tv_order_total.setText("￥" + total);
        // Returns the same string it displays, so addOrder can pay exactly the amount on screen.
        return total;
    }

    @Override
    protected void initData() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("courseware_id", dataId);
        map.put("user_id", getUserId_2());
        map.put("sign", getSign(map));
        ApiRequest.getKeChengDetail(map, new MyCallBack<KeChengDetailObj>(mContext, pl_load) {
            @Override
            public void onSuccess(KeChengDetailObj obj, int code, String msg) {
                // Parsed into a BigDecimal for the arithmetic; the raw value is still used for the
                // price text.
                price = new BigDecimal(obj.getPrice());
                GlideUtils.intoD(mContext, obj.getImage_url(), iv_order_img, R.drawable.yingyupeixun_list_img02);
                tv_order_title.setText(obj.getTitle());
                tv_order_price.setText("￥" + obj.getPrice());
                tv_order_old_price.setText("￥" + obj.getOriginal_price());
                // Only the first label is shown; a null or empty label list leaves the flag blank.
                tv_order_flag.setText(obj.getLabels() == null || obj.getLabels().isEmpty() ? "" : obj.getLabels().get(0));
                tv_order_banji.setText(obj.getBanji());
                // Recomputed here because the quantity watcher last ran with the zero starting
                // price.
                total();
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_pay:
                String phone = et_order_phone.getText().toString().trim();
                // The quantity is checked first, so an empty or zero quantity is reported before
                // the phone number.
                if (num() < 1) {
                    showMsg("请输入购买数量");
                    return;
                }
                // matches must cover the whole string: exactly 11 digits, the first being 1.
                // Surrounding spaces were already trimmed.
                if (!phone.matches("1\\d{10}")) {
                    showMsg("请输入正确的手机号");
                    return;
                }
                addOrder(phone);
                break;
        }
    }

    /**
     * Creates the order and then starts payment for it. The request carries the quantity, course,
     * user and phone, but not the price.
     */
    private void addOrder(String phone) {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("courseware_id", dataId);
        map.put("number", num() + "");
        map.put("phone", phone);
        map.put("sign", getSign(map));
        // Taken before the request, so the amount paid is the one shown when pay was pressed, even
        // if the quantity changes while the request runs.
        final String total = total();
        ApiRequest.getAddPeiXunOrder(map, new MyCallBack<PeiXunOrderObj>(mContext, pl_load) {
            @Override
            public void onSuccess(final PeiXunOrderObj obj, int code, String msg) {
                // Posted as soon as the order exists and before payment, so order lists refresh
                // whether or not payment succeeds.
                MyRxBus.getInstance().post(new RefreshOrderEvent("2"));
                // Pays under the server's order number, using the total computed on the device.
                Billing.pay(obj.getOrder_no(), total, new Billing.Result() {
                    @Override
                    public void onResult(boolean paid, String msg) {
                        // On success the order id goes to the inherited paid method. Otherwise
                        // Billing's message is shown and the form closes, leaving the created
                        // order unpaid.
                        if (paid) {
                            paid(obj.getOrder_id(), "2");
                        } else {
                            showMsg(msg);
                            finish();
                        }
                    }
                });
            }
        });
    }
}
