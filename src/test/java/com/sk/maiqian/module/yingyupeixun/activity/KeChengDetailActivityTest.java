/*
 * Drives the course detail screen and the order form through Robolectric against a stub server
 * that is started before each test and stopped after it. The first test loads course 104 and
 * checks its fields and tabs, then opens its teacher. It toggles the collection on and off,
 * checked against the server, books the trial twice and follows the buy button. The second test
 * runs the order form: quantity, total, phone check and order submission. It then pays, checking
 * the stored orders, the order list and each RefreshOrderEvent posted on the RxBus. tearDown
 * drains the main looper and resets the payment outcome set by Stand.paid, so no state carries
 * into the next test.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import static com.sk.maiqian.Stand.next;
import static com.sk.maiqian.module.yingyupeixun.activity.EnglishPeiXunTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.github.alretec.MyConsumer;
import com.github.alretec.MyRxBus;
import com.sk.maiqian.R;
import com.sk.maiqian.Stand;
import com.sk.maiqian.module.home.activity.PaySuccessActivity;
import com.sk.maiqian.module.home.event.RefreshOrderEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.MyRoutes;
import stubserver.OrderRoutes;
import stubserver.PeixunRoutes;
import stubserver.StubServer;

/** A course: its detail, teacher, collection, trial booking, and the order form. */
@RunWith(RobolectricTestRunner.class)
public class KeChengDetailActivityTest {
    /**
     * A new stub server comes from Stand.server() for each test, and tearDown stops it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
    }

    @After
    public void tearDown() throws Exception {
        // Runs the debounced clicks' re-enabling, which is static and would block the next test.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        // Puts the payment outcome back to unpaid, because the order test switches it to paid
        // partway through.
        Stand.paid(false);
    }

    @Test
    public void detailTeacherCollectTrialAndBuy() {
        // setup() takes the screen through create, start and resume, which sends the detail
        // request for the course id passed as dataId.
        KeChengDetailActivity a = Robolectric.buildActivity(KeChengDetailActivity.class,
                new Intent().putExtra("dataId", "104")).setup().get();
        // Stand.until polls the condition until it holds, and the label names what is being
        // awaited, because the detail arrives asynchronously.
        Stand.until("the course", () -> "商务英语提升班".equals(a.tv_peixun_detail_title.getText().toString()));
        assertEquals("￥2980", a.tv_peixun_detail_price.getText().toString());
        // The old price is shown struck through, which is set as a paint flag rather than as text.
        assertTrue((a.tv_peixun_detail_old_price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("周末班", a.tv_peixun_detail_type4.getText().toString());
        assertEquals("收藏", a.tv_peixun_detail_collect.getText().toString());
        // Selecting the second tab swaps the sections: the buy section becomes visible and the
        // course section is hidden.
        a.tab_peixun_detail.getTabAt(1).select();
        assertEquals(View.VISIBLE, a.ll_peixun_detail_goumai.getVisibility());
        assertEquals(View.GONE, a.ll_peixun_detail_kecheng.getVisibility());

        // texts gathers the tv_laoshi_name text of each row in the teacher list, so exactly one
        // teacher is listed.
        assertEquals("[王老师]", texts(a.getWindow().getDecorView(), R.id.rv_shouke_laoshi, R.id.tv_laoshi_name).toString());
        ((RecyclerView) a.rv_shouke_laoshi).getChildAt(0).performClick();
        // The intent the detail screen started for LaoShiJieShaoActivity is replayed to build that
        // screen, so it receives the teacher row's extras.
        Intent teacher = next(a, LaoShiJieShaoActivity.class);
        LaoShiJieShaoActivity t = Robolectric.buildActivity(LaoShiJieShaoActivity.class, teacher).setup().get();
        Stand.until("the teacher", () -> "王老师".equals(t.tv_teacher_name.getText().toString()));
        assertEquals("[商务英语, 英文写作, 面试英语]", texts(t.getWindow().getDecorView(), R.id.rv_zhuyao_shouke, R.id.tv_text).toString());

        // The route object is kept in a local before any booking, so the bookings it records can
        // be read after the loop.
        PeixunRoutes store = PeixunRoutes.last;
        a.tv_peixun_detail_collect.performClick();
        Stand.until("collected", () -> "已收藏".equals(a.tv_peixun_detail_collect.getText().toString()));
        // A single click stores the collection on the server, and a second click with the same
        // arguments removes it, so the button toggles.
        assertTrue(MyRoutes.collected(server, "1", "2", "104"));
        a.tv_peixun_detail_collect.performClick();
        Stand.until("uncollected", () -> "收藏".equals(a.tv_peixun_detail_collect.getText().toString()));
        assertFalse(MyRoutes.collected(server, "1", "2", "104"));

        // The same booking is made twice. Each time the popup must be confirmed, and closes,
        // before the request goes out. The first request gets the success toast and the second
        // gets the already-booked toast.
        for (String answer : new String[]{"预约成功", "您已预约过该课程的试听"}) {
            a.findViewById(R.id.tv_peixun_detail_yuyueshiting).performClick();
            PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(tip.isShowing());
            tip.getContentView().findViewById(R.id.mtv_apply_confirm).performClick();
            assertFalse(tip.isShowing());
            Stand.until(answer, () -> answer.equals(ShadowToast.getTextOfLatestToast()));
        }
        // Both attempts leave the booking under the key "1/104".
        assertTrue(store.bookings.contains("1/104"));

        a.findViewById(R.id.tv_peixun_detail_buy).performClick();
        // The buy button forwards the same course id to the order form.
        assertEquals("104", next(a, TiJiaoOrderActivity.class).getStringExtra("dataId"));
    }

    @Test
    public void orderStepsQuantityChecksPhoneSendsAndPays() throws Exception {
        // Collects the flag of each RefreshOrderEvent. The subscription is made before any screen
        // exists so that no event is missed.
        List<String> refreshed = new ArrayList<>();
        MyRxBus.getInstance().getEvent(RefreshOrderEvent.class, new MyConsumer<RefreshOrderEvent>() {
            @Override
            public void onAccept(RefreshOrderEvent event) {
                refreshed.add(event.flag);
            }
        });
        TiJiaoOrderActivity a = Robolectric.buildActivity(TiJiaoOrderActivity.class,
                new Intent().putExtra("dataId", "101")).setup().get();
        Stand.until("the course", () -> "日常口语精品班".equals(a.tv_order_title.getText().toString()));
        assertEquals("小班授课", a.tv_order_flag.getText().toString());
        assertEquals("￥1980", a.tv_order_total.getText().toString());
        // The minus button does not take the quantity below 1. The two plus clicks that follow
        // give 3, and 3 × ￥1980 = ￥5940.
        a.iv_order_jian.performClick();
        assertEquals("1", a.et_order_num.getText().toString());
        a.iv_order_jia.performClick();
        a.iv_order_jia.performClick();
        assertEquals("3", a.et_order_num.getText().toString());
        assertEquals("￥5940", a.tv_order_total.getText().toString());

        PeixunRoutes store = PeixunRoutes.last;
        a.et_order_phone.setText("1380013800");
        // A 10-digit phone number is rejected with a toast, and no order is sent.
        a.tv_order_pay.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Drains the main looper so that the debounced pay button accepts the next click.
        shadowOf(Looper.getMainLooper()).idle();
        a.et_order_phone.setText("13800138000");
        a.tv_order_pay.performClick();
        // The form finishes once the order is accepted, so waiting on isFinishing waits for the
        // round trip.
        Stand.until("the order", () -> a.isFinishing());
        assertEquals(1, store.orders.size());
        PeixunRoutes.Order o = store.orders.get(0);
        assertEquals(3, o.number);
        assertEquals("5940", o.total);
        // The stored order has status 1, and the order list for user "1" shows the same id and
        // total as a number.
        assertEquals(1, o.status);
        assertEquals("1", o.user_id);
        OrderRoutes.Order listed = OrderRoutes.list("1", 2).get(0);
        assertEquals(o.order_id, String.valueOf(listed.order_id));
        assertEquals(5940, listed.total);
        // (earlier tests' order lists, still open, reload on the event and may toast later)
        assertTrue(ShadowToast.showedToast("支付未完成,订单待付款"));
        // One event with flag "2" has been posted by the unpaid order.
        assertEquals("[2]", refreshed.toString());

        // From here payments succeed on the server and on the app side, so a second order on a
        // fresh form finishes through payment.
        Stand.paid(true);
        OrderRoutes.paymentsSucceed = true;
        TiJiaoOrderActivity b = Robolectric.buildActivity(TiJiaoOrderActivity.class,
                new Intent().putExtra("dataId", "101")).setup().get();
        Stand.until("the course", () -> "日常口语精品班".equals(b.tv_order_title.getText().toString()));
        b.et_order_phone.setText("13800138000");
        b.tv_order_pay.performClick();
        Stand.until("the payment", () -> b.isFinishing());
        // The newest listed order now has status 2, PaySuccessActivity receives the second stored
        // order's id, and two more "2" events have arrived.
        assertEquals(2, OrderRoutes.list("1", 2).get(0).status);
        assertEquals(store.orders.get(1).order_id, next(b, PaySuccessActivity.class).getStringExtra("orderId"));
        assertEquals("[2, 2, 2]", refreshed.toString());
    }
}
