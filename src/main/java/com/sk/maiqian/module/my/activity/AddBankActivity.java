/*
 * Adds a bank card. The bank name is chosen from a fixed string array, and the other fields are
 * typed. Saving trims the text fields, checks holder, id card, card number, bank and branch in
 * that order, stopping at the first empty one with a message. It then posts the signed values and
 * closes the screen on success.
 */
package com.sk.maiqian.module.my.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.customview.MyEditText;
import com.library.base.BaseObj;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.my.network.ApiRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加银行卡: the holder, id card, card number, branch and the bank picked from the list.
 */
public class AddBankActivity extends BaseActivity {
    @BindView(R.id.et_add_bank_name)
    MyEditText et_add_bank_name;
    @BindView(R.id.et_add_bank_idcard)
    MyEditText et_add_bank_idcard;
    @BindView(R.id.et_add_bank_bankcode)
    MyEditText et_add_bank_bankcode;
    @BindView(R.id.et_add_bank_zhihang)
    MyEditText et_add_bank_zhihang;
    @BindView(R.id.tv_add_bank_bankname)
    TextView tv_add_bank_bankname;

    /**
     * Empty until a bank is picked. It is checked by save like the text fields.
     */
    private String bankName = "";

    @Override
    protected int getContentView() {
        setAppTitle("添加银行卡");
        return R.layout.activity_add_bank;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_bank_bankname:
                // Any item from the bank_name array is stored and shown as chosen.
                final String[] banks = getResources().getStringArray(R.array.bank_name);
                new AlertDialog.Builder(mContext).setItems(banks, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        bankName = banks[which];
                        tv_add_bank_bankname.setText(bankName);
                    }
                }).show();
                break;
            // This tap only shows a notice and changes no field.
            case R.id.tv_add_bank_username:
                showMsg("持卡人须为本人");
                break;
            case R.id.tv_add_bank_save:
                save();
                break;
        }
    }

    private void save() {
        // Text is trimmed, so input of spaces alone counts as empty.
        String name = et_add_bank_name.getText().toString().trim();
        String idcard = et_add_bank_idcard.getText().toString().trim();
        String bankCode = et_add_bank_bankcode.getText().toString().trim();
        String zhihang = et_add_bank_zhihang.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showMsg("请输入持卡人");
            return;
        }
        // The id card and card number are checked only for being non-empty. No format or length
        // check is made.
        if (TextUtils.isEmpty(idcard)) {
            showMsg("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(bankCode)) {
            showMsg("请输入银行卡号");
            return;
        }
        // The bank check comes between the card number and the branch, so messages follow that
        // order.
        if (TextUtils.isEmpty(bankName)) {
            showMsg("请选择银行");
            return;
        }
        if (TextUtils.isEmpty(zhihang)) {
            showMsg("请输入开户支行");
            return;
        }
        // The progress view is shown only after every check passes.
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("name", name);
        map.put("idcard", idcard);
        map.put("bank_code", bankCode);
        map.put("bank_name", bankName);
        map.put("zhihang", zhihang);
        // The sign is computed over all entries and added last.
        map.put("sign", getSign(map));
        ApiRequest.getAddBank(map, new MyCallBack<BaseObj>(mContext, pl_load) {
            @Override
            public void onSuccess(BaseObj obj, int code, String msg) {
                showMsg(msg);
                // The screen closes after the server's message. On failure it stays open with the
                // input kept.
                finish();
            }
        });
    }
}
