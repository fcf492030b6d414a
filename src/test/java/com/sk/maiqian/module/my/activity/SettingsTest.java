/*
 * Drives the password and feedback screens against a fresh stub server per test. Fields are filled
 * with type and submitted with click. Checks made on the device show their toast at once and are
 * read with getTextOfLatestToast, while server replies are awaited with toast. MyRoutes.state then
 * shows whether the server stored the change or the feedback.
 */
package com.sk.maiqian.module.my.activity;

import static com.sk.maiqian.module.my.MyTests.click;
import static com.sk.maiqian.module.my.MyTests.pick;
import static com.sk.maiqian.module.my.MyTests.toast;
import static com.sk.maiqian.module.my.MyTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sk.maiqian.R;
import com.sk.maiqian.Stand;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.MyRoutes;
import stubserver.StubServer;

/** The settings screens: passwords and feedback reach the server, bad input is refused. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void passwordIsChangedThenReset() {
        UpdatePWDActivity update = Robolectric.buildActivity(UpdatePWDActivity.class).setup().get();
        type(update, R.id.et_update_pwd_old, "123456");
        type(update, R.id.et_update_pwd_new, "abc123");
        // The repeat differs from the new password by its last character, so the mismatch is
        // refused before anything is sent.
        type(update, R.id.et_update_pwd_re, "abc124");
        click(update, R.id.tv_update_pwd);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        // The passwords now match but the old one is wrong, so the server refuses and the screen
        // stays open.
        type(update, R.id.et_update_pwd_old, "000000");
        type(update, R.id.et_update_pwd_re, "abc123");
        click(update, R.id.tv_update_pwd);
        toast("原密码错误");
        assertFalse(update.isFinishing());
        // Only the old password is corrected; the new one and its repeat stay "abc123".
        type(update, R.id.et_update_pwd_old, "123456");
        click(update, R.id.tv_update_pwd);
        toast("修改成功");
        assertTrue(update.isFinishing());
        // The server's state must now hold the changed password.
        assertTrue(MyRoutes.state(server).contains("\"password\":\"abc123\""));

        ResetPWDActivity reset = Robolectric.buildActivity(ResetPWDActivity.class).setup().get();
        // Submitting with both fields empty is refused first with the new-password prompt.
        click(reset, R.id.tv_resetpwd_commit);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_resetpwd_pwd, "xyz789");
        type(reset, R.id.et_resetpwd_repwd, "xyz788");
        click(reset, R.id.tv_resetpwd_commit);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_resetpwd_repwd, "xyz789");
        click(reset, R.id.tv_resetpwd_commit);
        toast("重置成功");
        assertTrue(reset.isFinishing());
        // The reset replaces "abc123" from the step above with "xyz789" in the server's state.
        assertTrue(MyRoutes.state(server).contains("\"password\":\"xyz789\""));
    }

    @Test
    public void feedbackIsSentWithItsTypeAndPhone() {
        YiJianFanKuiActivity fanKui = Robolectric.buildActivity(YiJianFanKuiActivity.class).setup().get();
        type(fanKui, R.id.et_fankui_content, "视频加载太慢");
        type(fanKui, R.id.et_fankui_phone, "13800000001");
        click(fanKui, R.id.tv_commit_fankui);
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        click(fanKui, R.id.tv_fankui_type);
        // Index 2 of the four offered types is 操作问题, and the type view then shows that label.
        assertEquals("功能建议 内容问题 操作问题 其他", pick(2));
        assertEquals("操作问题", ((TextView) fanKui.findViewById(R.id.tv_fankui_type)).getText().toString());
        // A seven-digit phone is refused on the device, so the feedback must not reach the
        // server's state.
        type(fanKui, R.id.et_fankui_phone, "1380000");
        click(fanKui, R.id.tv_commit_fankui);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(MyRoutes.state(server).contains("视频加载太慢"));
        type(fanKui, R.id.et_fankui_phone, "13800000001");
        click(fanKui, R.id.tv_commit_fankui);
        toast("提交成功");
        assertTrue(fanKui.isFinishing());
        // The stored feedback carries user_id "1", the chosen label, the content and the phone, in
        // this exact order.
        assertTrue(MyRoutes.state(server).contains(
                "{\"user_id\":\"1\",\"type\":\"操作问题\",\"content\":\"视频加载太慢\",\"phone\":\"13800000001\"}"));
    }
}
