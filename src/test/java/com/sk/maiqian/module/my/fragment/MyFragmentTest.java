/*
 * Shows 我的 as the fourth page of MainActivity against a fresh stub server per test. setUp taps the
 * 我的 tab and waits until the fragment shows the user name from the server, so every test starts
 * from a loaded profile. One test taps each row and checks which screen it starts and with which
 * "type" extra. Settings rows open their screens through a list dialog. Another test changes the
 * nickname and phone on their own screens, then cycles MainActivity so the fragment shows the new
 * values. The last test checks the ways a phone change is refused.
 */
package com.sk.maiqian.module.my.fragment;

import static com.sk.maiqian.module.my.MyTests.click;
import static com.sk.maiqian.Stand.next;
import static com.sk.maiqian.module.my.MyTests.pick;
import static com.sk.maiqian.module.my.MyTests.toast;
import static com.sk.maiqian.module.my.MyTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.sk.maiqian.R;
import com.sk.maiqian.module.classroom.activity.CardActivity;
import com.sk.maiqian.module.classroom.activity.MakeAnAppointmentActivity;
import com.sk.maiqian.module.home.activity.AddressListActivity;
import com.sk.maiqian.module.home.activity.OrderActivity;
import com.sk.maiqian.module.liuxueyouxue.activity.LiuxueyouxueActivity;
import com.sk.maiqian.Stand;
import com.sk.maiqian.module.home.activity.MainActivity;
import com.sk.maiqian.module.my.activity.EditNicknameActivity;
import com.sk.maiqian.module.my.activity.EditPhoneActivity;
import com.sk.maiqian.module.my.activity.FenXiaoActivity;
import com.sk.maiqian.module.my.activity.JiFenMingXiActivity;
import com.sk.maiqian.module.my.activity.MyBankListActivity;
import com.sk.maiqian.module.my.activity.MyCollectActivity;
import com.sk.maiqian.module.my.activity.ResetPWDActivity;
import com.sk.maiqian.module.my.activity.UpdatePWDActivity;
import com.sk.maiqian.module.my.activity.YiJianFanKuiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** 我的 as MainActivity's page: the user from the server, its rows, and the profile changes it shows. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private MyFragment my;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        click(main, R.id.rb_main_my);
        // The fragment manager's list is taken to hold MyFragment at index 3, and it must not be
        // hidden once its tab is tapped.
        my = (MyFragment) main.getSupportFragmentManager().getFragments().get(3);
        assertFalse(my.isHidden());
        Stand.until("the user", () -> "小麦".equals(my.tv_my_name.getText().toString()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheUserAndItsRowsOpenTheirScreens() {
        assertEquals("13800000001", my.tv_my_phone.getText().toString());
        int[] rows = {R.id.ll_my_jifen, R.id.ll_my_bank, R.id.ll_my_collection, R.id.ll_my_fenxiao,
                R.id.ll_my_make_an_appointment, R.id.ll_my_class, R.id.ll_my_address};
        Class<?>[] screens = {JiFenMingXiActivity.class, MyBankListActivity.class, MyCollectActivity.class, FenXiaoActivity.class,
                MakeAnAppointmentActivity.class, CardActivity.class, AddressListActivity.class};
        // rows[i] must start screens[i], so both arrays have to keep the same length and order.
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            next(main, screens[i]);
        }
        int[] typed = {R.id.ll_my_qianzheng_order, R.id.ll_my_yingyu_order, R.id.ll_my_youxue, R.id.ll_my_liuxue};
        for (int i = 0; i < typed.length; i++) {
            click(main, typed[i]);
            // i % 2 gives "0", "1", "0", "1": 签证 and 英语 orders go to OrderActivity, and 游学 and 留学
            // go to LiuxueyouxueActivity, where "1" opens the 留学 tab.
            assertEquals(String.valueOf(i % 2), next(main, i < 2 ? OrderActivity.class : LiuxueyouxueActivity.class).getStringExtra("type"));
        }
        Class<?>[] settings = {UpdatePWDActivity.class, ResetPWDActivity.class, EditPhoneActivity.class, YiJianFanKuiActivity.class};
        for (int i = 0; i < settings.length; i++) {
            click(main, R.id.ll_my_setting);
            // The dialog is reopened on each pass, and pick(i) chooses the i-th entry, so
            // settings[i] must follow the dialog's order.
            assertEquals("修改密码 重置密码 修改手机号 意见反馈", pick(i));
            next(main, settings[i]);
        }
    }

    @Test
    public void nicknameAndPhoneChangedShowOnReturn() {
        click(main, R.id.ll_my);
        Intent intent = next(main, EditNicknameActivity.class);
        EditNicknameActivity nickname = Robolectric.buildActivity(EditNicknameActivity.class, intent).setup().get();
        assertEquals("小麦", ((TextView) nickname.findViewById(R.id.et_editnickname_name)).getText().toString());
        // A single space counts as an empty nickname and is refused on the device.
        type(nickname, R.id.et_editnickname_name, " ");
        click(nickname, R.id.tv_editnickname_save);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(nickname, R.id.et_editnickname_name, "大麦");
        click(nickname, R.id.tv_editnickname_save);
        toast("修改成功");
        assertTrue(nickname.isFinishing());

        click(main, R.id.ll_my_setting);
        // Index 2 is 修改手机号, which starts the phone screen.
        pick(2);
        EditPhoneActivity phone = Robolectric.buildActivity(EditPhoneActivity.class, next(main, EditPhoneActivity.class)).setup().get();
        // Ten digits are too few, so the code request is refused at once.
        type(phone, R.id.et_editphone_phone, "1390000000");
        click(phone, R.id.tv_editphone_getmsg);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.et_editphone_phone, "13900000009");
        click(phone, R.id.tv_editphone_getmsg);
        // String.valueOf turns a missing toast into "null", so the wait keeps polling until the
        // code toast arrives.
        Stand.until("the code", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送:"));
        String code = ShadowToast.getTextOfLatestToast().substring("验证码已发送:".length());
        // The code button stays disabled after a code is sent.
        assertFalse(phone.findViewById(R.id.tv_editphone_getmsg).isEnabled());
        type(phone, R.id.et_editphone_pwd, "123456");
        // Picks a code that surely differs from the real one: "222222" if the sent code is
        // "111111", else "111111".
        type(phone, R.id.et_editphone_code, code.equals("111111") ? "222222" : "111111");
        click(phone, R.id.tv_editphone_save);
        toast("验证码错误");
        assertFalse(phone.isFinishing());
        type(phone, R.id.et_editphone_code, code);
        click(phone, R.id.tv_editphone_save);
        toast("修改成功");
        assertTrue(phone.isFinishing());

        // Cycling MainActivity makes the fragment load the user again, so both changes must
        // appear.
        controller.pause().stop().restart().resume();
        Stand.until("the new name", () -> "大麦".equals(my.tv_my_name.getText().toString()));
        Stand.until("the new phone", () -> "13900000009".equals(my.tv_my_phone.getText().toString()));
    }

    @Test
    public void phoneOfAnotherUserOrWrongPasswordIsRefused() {
        // Built with no Intent, straight from the screen, not through MyFragment.
        EditPhoneActivity phone = Robolectric.buildActivity(EditPhoneActivity.class).setup().get();
        // A number other than this user's 13800000001, which the server reports as taken only
        // after the code and password pass.
        type(phone, R.id.et_editphone_phone, "13800000002");
        click(phone, R.id.tv_editphone_getmsg);
        Stand.until("the code", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送:"));
        String code = ShadowToast.getTextOfLatestToast().substring("验证码已发送:".length());
        type(phone, R.id.et_editphone_code, code);
        click(phone, R.id.tv_editphone_save);
        // The code is filled in but the password is empty, so the device refuses before sending.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.et_editphone_pwd, "654321");
        click(phone, R.id.tv_editphone_save);
        toast("密码错误");
        type(phone, R.id.et_editphone_pwd, "123456");
        click(phone, R.id.tv_editphone_save);
        toast("该手机号已被使用");
        assertFalse(phone.isFinishing());
        // Each refusal leaves the screen open and starts no other screen.
        assertNull(shadowOf(phone).getNextStartedActivity());
    }
}
