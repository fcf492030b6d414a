/*
 * Exercises the visa screens end to end against a StubServer started before each test. It covers
 * the country and visa lists with search and the filter popup, and the chain from country to visa
 * detail with collect, materials and booking. It also covers the order form's checks and payment
 * outcomes, and the message form. HomeFragmentTest's helpers click and idle, read text, wait for
 * laid-out rows and open the next started activity. The local helpers add a count wait and a
 * recursive EditText search. Stand.paid and OrderRoutes.paymentsSucceed choose the payment
 * outcome, and tearDown sets Stand.paid back to false.
 */
package com.sk.maiqian.module.home.activity;

import static com.sk.maiqian.module.home.fragment.HomeFragmentTest.click;
import static com.sk.maiqian.module.home.fragment.HomeFragmentTest.next;
import static com.sk.maiqian.module.home.fragment.HomeFragmentTest.rows;
import static com.sk.maiqian.module.home.fragment.HomeFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.sk.maiqian.R;
import com.sk.maiqian.Stand;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.HomeRoutes;
import stubserver.MyRoutes;
import stubserver.OrderRoutes;
import stubserver.StubServer;

/** 签证代办: lists, filter, country, detail, order form and messages, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VisaTest {
    /**
     * Started in setUp and stopped in tearDown around every test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Resetting the paid flag keeps the paid outcome set by paidAnswerMarksTheOrderPaid from
        // reaching the other tests.
        Stand.paid(false);
    }

    /**
     * The decor view spans the whole window, so ids from the activity layout and from its
     * fragments are all found from it.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Waits on the adapter's item count rather than on laid-out children, so no layout pass is
     * needed. A null adapter just keeps it waiting.
     */
    private static void count(View page, int list, int n) {
        RecyclerView rv = page.findViewById(list);
        Stand.until(n + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
    }

    /**
     * Depth-first search that returns the first EditText under v, or null if there is none. It is
     * used to reach the address dialog's text box without knowing its id.
     */
    private static EditText input(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = input(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void searchAndFilterNarrowTheListsTogether() {
        // Fragment 0 holds the country list and fragment 1 the visa list. Both use the same list
        // id, so each is searched from its own fragment view.
        AgentActivity agent = Robolectric.buildActivity(AgentActivity.class).setup().get();
        View countries = agent.getSupportFragmentManager().getFragments().get(0).getView();
        View visas = agent.getSupportFragmentManager().getFragments().get(1).getView();
        count(countries, R.id.rv_qianzhengdaiban, 4);
        count(visas, R.id.rv_qianzhengdaiban, 6);
        ((EditText) root(agent).findViewById(R.id.et_daiban_search)).setText("旅游");
        // Typing 旅游 in the search box narrows the visa list from six rows to four.
        count(visas, R.id.rv_qianzhengdaiban, 4);

        root(agent).findViewById(R.id.tv_visa_screen).performClick();
        // The filter is a PopupWindow, reached through the application shadow's latest popup
        // rather than by a view id.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View filter = popup.getContentView();
        // 显示全部 before the countries have arrived
        filter.findViewById(R.id.tv_agent_screen_whole).performClick();
        // Waits until the country grid has laid out nine cells; cell 5 is 日本, which is then
        // selected.
        RecyclerView grid = rows(filter, R.id.mrv_agent_screen_country, 9);
        assertEquals("日本", text(grid.getChildAt(5), R.id.mtv_agent_screen_country));
        click(grid.getChildAt(5));
        ((EditText) filter.findViewById(R.id.met_agent_screen_low)).setText("300");
        // a price past the int range is cut to nine digits
        ((EditText) filter.findViewById(R.id.met_agent_screen_high)).setText("99999999999");
        // Confirming applies the chosen country and price range and must dismiss the popup.
        click(filter.findViewById(R.id.tv_agent_screen_sure));
        assertFalse(popup.isShowing());
        // 旅游 and 日本 from 300: the single-entry visa only, its picture shown above
        count(visas, R.id.rv_qianzhengdaiban, 1);
        assertEquals("日本单次旅游签证", text(rows(visas, R.id.rv_qianzhengdaiban, 1).getChildAt(0), R.id.tv_qianzhengdaiban_guojia));
        assertEquals(View.VISIBLE, visas.findViewById(R.id.iv_qianzheng_fengjing).getVisibility());
        // clearing the search keeps the filter
        ((EditText) root(agent).findViewById(R.id.et_daiban_search)).setText("");
        // Without the keyword, two visas pass the 日本-from-300 filter, and the country list is
        // filtered down to one row as well.
        count(visas, R.id.rv_qianzhengdaiban, 2);
        count(countries, R.id.rv_qianzhengdaiban, 1);

        click(root(agent).findViewById(R.id.iv_daiban_liuyan));
        // The message button passes "1" in the qianZhengType extra. The message test sees this
        // same value stored as the message type.
        assertEquals("1", next(agent, WoYaoLiuYanActivity.class).getIntent().getStringExtra("qianZhengType"));
    }

    @Test
    public void countryAndVisaDetailWithCollectMaterialsAndBooking() {
        // Tapping the first country opens QianZhengActivity, which lists two visas and a policy
        // text starting with 日本签证政策.
        AgentActivity agent = Robolectric.buildActivity(AgentActivity.class).setup().get();
        View countries = agent.getSupportFragmentManager().getFragments().get(0).getView();
        count(countries, R.id.rv_qianzhengdaiban, 4);
        click(rows(countries, R.id.rv_qianzhengdaiban, 4).getChildAt(0));
        QianZhengActivity country = next(agent, QianZhengActivity.class);
        count(root(country), R.id.rv_guojia_qianzheng, 2);
        assertTrue(text(root(country), R.id.tv_qianzheng_zhengce).startsWith("日本签证政策"));
        // ll_qianzheng opens the visa list for that country, with 日本 shown as the location and two
        // rows.
        click(root(country).findViewById(R.id.ll_qianzheng));
        QianZhengDaiBanActivity list = next(country, QianZhengDaiBanActivity.class);
        assertEquals("日本", text(root(list), R.id.tv_qianzheng_dingwei));
        count(root(list), R.id.rv_qianzhengdaiban, 2);
        click(rows(root(list), R.id.rv_qianzhengdaiban, 2).getChildAt(0));

        QianZhengDetailActivity detail = next(list, QianZhengDetailActivity.class);
        View d = root(detail);
        // The top block stays hidden until the visa has loaded, so its visibility is the signal to
        // start asserting.
        Stand.until("the visa", () -> d.findViewById(R.id.ll_qianzheng_detail_top).getVisibility() == View.VISIBLE);
        assertEquals("￥399", text(d, R.id.tv_qianzheng_detail_price));
        assertEquals("学龄前儿童", text(d, R.id.tv_qianzheng_detail_need5));
        // user 1 has this visa in 我的收藏 already (seed of the my page)
        assertEquals("已收藏", text(d, R.id.tv_qianzheng_detail_collect));
        // The collect label toggles. One tap removes the seeded collection and toasts 取消收藏, and a
        // second tap puts it back. MyRoutes is read so that the server's state is checked, not
        // only the label.
        click(d.findViewById(R.id.tv_qianzheng_detail_collect));
        Stand.until("not collected", () -> "收藏".equals(text(d, R.id.tv_qianzheng_detail_collect)));
        Stand.until("取消收藏", () -> ShadowToast.showedToast("取消收藏"));
        assertFalse(MyRoutes.collected(server, "1", "1", "1"));
        click(d.findViewById(R.id.tv_qianzheng_detail_collect));
        Stand.until("collected", () -> "已收藏".equals(text(d, R.id.tv_qianzheng_detail_collect)));
        assertTrue(MyRoutes.state(server).contains("日本单次旅游签证"));

        // need2 opens the materials list with type "2". Row 0 there shows no template link, while
        // row 1 opens MuBanActivity with an imgUrl ending in the template file name.
        click(d.findViewById(R.id.tv_qianzheng_detail_need2));
        ZaiZhiRenYuanActivity need = next(detail, ZaiZhiRenYuanActivity.class);
        assertEquals("2", need.getIntent().getStringExtra("type"));
        RecyclerView materials = rows(root(need), R.id.rv_zaizhirenyuan, 2);
        assertEquals("资产证明", text(materials.getChildAt(1), R.id.tv_cailiao_title));
        assertEquals(View.GONE, materials.getChildAt(0).findViewById(R.id.tv_cailiao_muban).getVisibility());
        click(materials.getChildAt(1));
        assertTrue(next(need, MuBanActivity.class).getIntent().getStringExtra("imgUrl").endsWith("files/home_muban.png"));

        // The document link and the booking button each start their own activity. The order form
        // shows the price as ￥399.
        click(d.findViewById(R.id.tv_qianzheng_detail_doc));
        next(detail, DocActivity.class);
        click(d.findViewById(R.id.tv_qianzheng_detail_yuding));
        DingDanTianXieActivity form = next(detail, DingDanTianXieActivity.class);
        assertEquals("￥399", text(root(form), R.id.rb_qianzheng_order_price));
    }

    /**
     * Builds the order form directly with visa id 1, its title and a price of 399 as extras,
     * without going through the detail screen.
     */
    private DingDanTianXieActivity form() {
        Intent intent = new Intent().putExtra("visaId", "1").putExtra("title", "日本单次旅游签证").putExtra("price", "399");
        return Robolectric.buildActivity(DingDanTianXieActivity.class, intent).setup().get();
    }

    /** Fills the form with the given applicant and phone, pays and waits for the answer. */
    private void pay(DingDanTianXieActivity form, String applicant, String phone, String answer) {
        View f = root(form);
        // The travel date comes from RiLiActivity, started for a result. The test builds it from
        // the requested intent, taps a day, and hands its result intent back to the form as
        // RESULT_OK.
        click(f.findViewById(R.id.tv_qianzheng_order_time));
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        RiLiActivity rili = Robolectric.buildActivity(RiLiActivity.class, asked).setup().get();
        // rv_rili holds month rows. In row 1 the day grid is awaited with at least 28 cells, and
        // the last laid-out cell is tapped, which must finish the calendar.
        RecyclerView days = rows(rows(root(rili), R.id.rv_rili, 2).getChildAt(1), R.id.rv_rili_day, 28);
        click(days.getChildAt(days.getChildCount() - 1).findViewById(R.id.tv_rili_day));
        assertTrue(rili.isFinishing());
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, shadowOf(rili).getResultIntent());
        ((EditText) rows(f, R.id.rv_qianzheng_order_people, 1).getChildAt(0).findViewById(R.id.et_shenqingren_name)).setText(applicant);
        ((EditText) f.findViewById(R.id.et_qianzheng_order_name)).setText("王五");
        ((EditText) f.findViewById(R.id.et_qianzheng_order_phone)).setText(phone);
        click(f.findViewById(R.id.tv_qianzheng_order_address));
        // The address is typed into an AlertDialog. Its text box is found by searching the
        // dialog's decor view, and the positive button hands the text back to the form.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        input(dialog.getWindow().getDecorView()).setText("北京市朝阳区1号");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The checkbox keeps its state across pay calls on the same form, so it is clicked only
        // when unchecked; another click would uncheck it.
        if (!((android.widget.CheckBox) f.findViewById(R.id.rb_qianzheng_order_xuzhi)).isChecked()) {
            click(f.findViewById(R.id.rb_qianzheng_order_xuzhi));
        }
        // Clearing toasts first means the wait below cannot be met by a toast from an earlier pay
        // call on the same form.
        ShadowToast.reset();
        click(f.findViewById(R.id.tv_qianzheng_order_pay));
        // An empty answer stands for success: the form must finish instead of showing a toast.
        Stand.until(answer, () -> answer.isEmpty() ? form.isFinishing() : ShadowToast.showedToast(answer));
    }

    @Test
    public void orderFormChecksSubmitsAndIsLeftUnpaid() {
        DingDanTianXieActivity form = form();
        View f = root(form);
        // Adding an applicant doubles the price to ￥798, and deleting the second one brings it
        // back to ￥399. So the total is the unit price times the number of applicants.
        click(f.findViewById(R.id.tv_qianzheng_order_add));
        assertEquals("￥798", text(f, R.id.rb_qianzheng_order_price));
        click(rows(f, R.id.rv_qianzheng_order_people, 2).getChildAt(1).findViewById(R.id.tv_shenqingren_delete));
        assertEquals("￥399", text(f, R.id.rb_qianzheng_order_price));
        // Paying before any date is chosen is refused first, since only the pay helper picks a
        // date.
        click(f.findViewById(R.id.tv_qianzheng_order_pay));
        Stand.until("请选择出行日期", () -> ShadowToast.showedToast("请选择出行日期"));
        // A whitespace-only name, then a seven-digit phone, are refused in turn, and no visa order
        // reaches the server.
        pay(form, " ", "13800000000", "请填写申请人姓名");
        pay(form, "张三", "1380000", "请输入正确的手机号");
        assertTrue(HomeRoutes.last.visaOrders.isEmpty());

        // Without Stand.paid the payment does not complete. The order is stored with status 1,
        // total 399 and the address typed in the dialog, and its applicants include 张三.
        pay(form, "张三", "13800000000", "支付未完成,订单待付款");
        OrderRoutes.Order order = OrderRoutes.list("1", 1).get(0);
        assertEquals(1, order.status);
        assertEquals(399, order.total);
        assertEquals("北京市朝阳区1号", order.address);
        assertTrue(HomeRoutes.last.visaOrders.get(order.order_id).get("applicants").toString().contains("张三"));
        // The result screen titled 支付未完成 opens OrderDetailActivity with the new order's id as a
        // string extra.
        PaySuccessActivity result = next(form, PaySuccessActivity.class);
        assertEquals("支付未完成", text(root(result), R.id.app_title));
        click(root(result).findViewById(R.id.tv_pay_result));
        assertEquals("" + order.order_id, next(result, com.sk.maiqian.module.order.activity.OrderDetailActivity.class).getIntent().getStringExtra("orderId"));
    }

    @Test
    public void paidAnswerMarksTheOrderPaid() throws Exception {
        // Both switches are set for a paid outcome. The form then finishes without a toast, and
        // the stored order has status 2.
        Stand.paid(true);
        OrderRoutes.paymentsSucceed = true;
        DingDanTianXieActivity form = form();
        pay(form, "李四", "13900000000", "");
        assertTrue(form.isFinishing());
        assertEquals(2, OrderRoutes.list("1", 1).get(0).status);
        assertEquals("支付成功", text(root(next(form, PaySuccessActivity.class)), R.id.app_title));
    }

    @Test
    public void messageNeedsContentAndIsStoredWithItsKind() {
        // The kind arrives in the qianZhengType extra and must reach the stored message as type
        // "1".
        WoYaoLiuYanActivity screen = Robolectric.buildActivity(WoYaoLiuYanActivity.class,
                new Intent().putExtra("qianZhengType", "1")).setup().get();
        View s = root(screen);
        ((EditText) s.findViewById(R.id.et_liuyan_name)).setText("赵六");
        ((EditText) s.findViewById(R.id.et_liuyan_phone)).setText("13700000000");
        click(s.findViewById(R.id.tv_commit_liuyan));
        Stand.until("请输入留言内容", () -> ShadowToast.showedToast("请输入留言内容"));
        ((EditText) s.findViewById(R.id.et_liuyan_content)).setText("日本签证多久出签？");
        click(s.findViewById(R.id.tv_commit_liuyan));
        // On success the screen finishes, toasts 留言成功, and the server's message list holds the
        // entry at index 0.
        Stand.until("sent", screen::isFinishing);
        Stand.until("留言成功", () -> ShadowToast.showedToast("留言成功"));
        Map<String, String> message = HomeRoutes.last.messages.get(0);
        assertEquals("1", message.get("type"));
        assertEquals("日本签证多久出签？", message.get("content"));
    }
}
