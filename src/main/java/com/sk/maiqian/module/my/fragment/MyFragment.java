/*
 * Shows the signed-in user's nickname, phone and avatar, and sends each tapped row to another
 * screen. initData and onMyReStart both call getData. getData builds a signed map holding the user
 * id, sends it through this module's ApiRequest.getUserInfo, and writes the three fields into the
 * bound views once the callback succeeds. onViewClick switches on the tapped view's id. Some rows
 * pass string extras. The settings row opens a dialog, and the index picked there selects a screen
 * from two parallel arrays.
 */
package com.sk.maiqian.module.my.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.classroom.activity.CardActivity;
import com.sk.maiqian.module.classroom.activity.MakeAnAppointmentActivity;
import com.sk.maiqian.module.home.activity.AddressListActivity;
import com.sk.maiqian.module.home.activity.OrderActivity;
import com.sk.maiqian.module.home.activity.WoYaoLiuYanActivity;
import com.sk.maiqian.module.liuxueyouxue.activity.LiuxueyouxueActivity;
import com.sk.maiqian.module.my.activity.EditNicknameActivity;
import com.sk.maiqian.module.my.activity.EditPhoneActivity;
import com.sk.maiqian.module.my.activity.FenXiaoActivity;
import com.sk.maiqian.module.my.activity.JiFenMingXiActivity;
import com.sk.maiqian.module.my.activity.MyBankListActivity;
import com.sk.maiqian.module.my.activity.MyCollectActivity;
import com.sk.maiqian.module.my.activity.ResetPWDActivity;
import com.sk.maiqian.module.my.activity.UpdatePWDActivity;
import com.sk.maiqian.module.my.activity.YiJianFanKuiActivity;
import com.sk.maiqian.module.my.network.ApiRequest;
import com.sk.maiqian.module.my.network.response.UserInfoObj;

import java.util.HashMap;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的: the signed-in user's name, phone and avatar, loaded again each time the page comes back,
 * and the rows that open the user's screens.
 */
public class MyFragment extends BaseFragment {
    @BindView(R.id.tv_my_name)
    TextView tv_my_name;
    @BindView(R.id.ll_my_setting)
    LinearLayout ll_my_setting;
    @BindView(R.id.tv_my_phone)
    TextView tv_my_phone;
    @BindView(R.id.civ_my)
    CircleImageView civ_my;

    /**
     * SETTINGS and SETTING_SCREENS are parallel: the dialog's index picks the same position in
     * both, so an entry added to one must go into the other at the same place, or a tap opens the
     * wrong screen or throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] SETTINGS = {"修改密码", "重置密码", "修改手机号", "意见反馈"};
    private static final Class<?>[] SETTING_SCREENS = {UpdatePWDActivity.class, ResetPWDActivity.class,
            EditPhoneActivity.class, YiJianFanKuiActivity.class};

    @Override
    protected int getContentView() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Page 1 and isLoad false are passed through to the base getData unchanged, because the
        // profile is one record and not a paged list.
        getData(1, false);
    }

    @Override
    protected void onMyReStart() {
        super.onMyReStart();
        // Sends the same request as initData; a successful response overwrites all three views.
        getData(1, false);
    }

    @Override
    protected void getData(int page, boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId());
        // The sign is computed when the map holds only user_id, so getSign never sees a parameter
        // put after this line.
        map.put("sign", getSign(map));
        ApiRequest.getUserInfo(map, new MyCallBack<UserInfoObj>(mContext, pl_load) {
            @Override
            public void onSuccess(UserInfoObj obj, int code, String msg) {
                // Only onSuccess touches the views, so after a failed load they keep their
                // previous text, which is empty before the first success.
                tv_my_name.setText(obj.getNickname());
                tv_my_phone.setText(obj.getMobile());
                GlideUtils.intoD(mContext, obj.getAvatar(), civ_my, R.drawable.default_person);
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_my:
                Intent intent = new Intent();
                // The nickname comes from the text view, so it is the last loaded value, or empty
                // if no load has succeeded yet.
                intent.putExtra("nickname", tv_my_name.getText().toString());
                STActivity(intent, EditNicknameActivity.class);
                break;
            case R.id.ll_my_setting:
                // setItems numbers the entries 0 to 3 in array order, and that number arrives as
                // which.
                new AlertDialog.Builder(mContext).setItems(SETTINGS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        STActivity(SETTING_SCREENS[which]);
                    }
                }).show();
                break;
            case R.id.ll_my_jifen:
                STActivity(JiFenMingXiActivity.class);
                break;
            case R.id.ll_my_bank:
                STActivity(MyBankListActivity.class);
                break;
            case R.id.ll_my_collection:
                STActivity(MyCollectActivity.class);
                break;
            case R.id.ll_my_fenxiao:
                STActivity(FenXiaoActivity.class);
                break;
            case R.id.ll_my_qianzheng_order:
            case R.id.ll_my_yingyu_order:
                Intent order = new Intent();
                // One body serves both order rows: ll_my_qianzheng_order sends type "0" and
                // ll_my_yingyu_order sends "1".
                order.putExtra("type", v.getId() == R.id.ll_my_qianzheng_order ? "0" : "1");
                STActivity(order, OrderActivity.class);
                break;
            case R.id.ll_my_liuxue:
            case R.id.ll_my_youxue:
                Intent study = new Intent();
                // Here the mapping runs the other way from the order rows: ll_my_liuxue sends "1"
                // and ll_my_youxue sends "0".
                study.putExtra("type", v.getId() == R.id.ll_my_liuxue ? "1" : "0");
                STActivity(study, LiuxueyouxueActivity.class);
                break;
            case R.id.ll_my_make_an_appointment:
                STActivity(MakeAnAppointmentActivity.class);
                break;
            case R.id.ll_my_class:
                STActivity(CardActivity.class);
                break;
            case R.id.ll_my_address:
                STActivity(AddressListActivity.class);
                break;
            case R.id.ll_my_message:
                Intent liuYan = new Intent();
                // The message row always opens WoYaoLiuYanActivity with qianZhengType "0".
                liuYan.putExtra("qianZhengType", "0");
                STActivity(liuYan, WoYaoLiuYanActivity.class);
                break;
        }
    }
}
