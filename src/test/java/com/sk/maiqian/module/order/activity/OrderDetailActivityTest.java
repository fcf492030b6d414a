/*
 * Drives OrderDetailActivity under Robolectric against the server from Stand.server(), opening it
 * with an orderId extra and waiting for its status text before checking anything. Each button tap
 * is checked in three places: the screen's status text, the status OrderRoutes.list reports for
 * the order, and the flags of RefreshOrderEvent posts that setUp collects from MyRxBus into
 * refreshed. The payment test sets OrderRoutes.paymentsSucceed so its second tap goes through. The
 * last test opens order 7 and expects only a toast and an empty status.
 */
package com.sk.maiqian.module.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.github.alretec.MyConsumer;
import com.github.alretec.MyRxBus;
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

import stubserver.OrderRoutes;
import stubserver.StubServer;

/** The order detail as an order row opens it, and what its buttons do to the stand-in's orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    private StubServer server;
    /**
     * Flags of each RefreshOrderEvent received, in arrival order. Tests compare its toString, so
     * "[1, 2]" means an event with flag "1" and then one with flag "2".
     */
    private final List<String> refreshed = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
        // Subscribes before any screen opens, so events posted by the first screen of a test are
        // caught too.
        MyRxBus.getInstance().getEvent(RefreshOrderEvent.class, new MyConsumer<RefreshOrderEvent>() {
            @Override
            public void onAccept(RefreshOrderEvent event) {
                refreshed.add(event.flag);
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup() runs the screen through create, start and resume. Stand.until then waits until the
     * status text equals the expected status, so callers read the fields only after the detail has
     * arrived and been shown.
     */
    private OrderDetailActivity open(String orderId, String status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", orderId);
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        Stand.until("order " + orderId + " " + status, () -> status.equals(screen.tv_order_detail_status.getText().toString()));
        return screen;
    }

    /**
     * Scans OrderRoutes.list("1", type) for the id. It returns 0 when the id is not in that list,
     * so a missing order and a status of 0 look the same.
     */
    private static int status(int type, int orderId) {
        for (OrderRoutes.Order order : OrderRoutes.list("1", type)) {
            if (order.order_id == orderId) {
                return order.status;
            }
        }
        return 0;
    }

    @Test
    public void showsEachPartOfTheOrder() {
        OrderDetailActivity visa = open("1", "已完成");
        assertEquals("张三", visa.tv_order_detail_name.getText().toString());
        assertEquals("上海市浦东新区世纪大道100号", visa.tv_order_detail_address.getText().toString());
        assertEquals("快递", visa.tv_order_detail_kuaidi.getText().toString());
        assertEquals("日本单次旅游签证", visa.tv_order_detail_title.getText().toString());
        assertEquals("合计:￥798", visa.tv_order_detail_total.getText().toString());
        assertEquals("订单号:201812010930001", visa.tv_order_detail_orderno.getText().toString());
        assertEquals("支付时间:2018-12-01 09:35:00", visa.tv_order_detail_paytime.getText().toString());
        assertEquals("支付方式:微信支付", visa.tv_order_detail_payway.getText().toString());
        // Order 1 is finished, so the course price, the pay button and the complete button are all
        // hidden.
        assertEquals(View.GONE, visa.tv_order_detail_peixun_price.getVisibility());
        assertEquals(View.GONE, visa.tv_order_detail_pay.getVisibility());
        assertEquals(View.GONE, visa.tv_order_detail_complete.getVisibility());

        // Order 5 is a course in progress: course prices, flag, name and phone are shown, address
        // and delivery are hidden, and only the complete button is offered.
        OrderDetailActivity course = open("5", "办理中");
        assertEquals("￥4800", course.tv_order_detail_peixun_price.getText().toString());
        assertEquals("￥5800", course.tv_order_detail_peixun_oldprice.getText().toString());
        assertEquals("小班授课", course.tv_order_detail_peixun_flag.getText().toString());
        assertTrue(course.tv_order_detail_name.isShown());
        assertTrue(course.tv_order_detail_phone.isShown());
        assertEquals("13800000001", course.tv_order_detail_phone.getText().toString());
        assertEquals(View.GONE, course.tv_order_detail_address.getVisibility());
        assertEquals(View.GONE, course.ll_order_detail_kuaidu.getVisibility());
        assertEquals(View.GONE, course.tv_order_detail_cancel.getVisibility());
        assertEquals(View.VISIBLE, course.tv_order_detail_complete.getVisibility());
    }

    @Test
    public void cancelAndCompleteChangeTheOrderAndTellItsList() {
        OrderDetailActivity visa = open("3", "待付款");
        visa.tv_order_detail_cancel.performClick();
        Stand.until("the cancel", () -> "已取消".equals(visa.tv_order_detail_status.getText().toString()));
        // The cancel moves order 3 in the type 1 list to status 4 and hides the cancel button.
        assertEquals(4, status(1, 3));
        assertEquals(View.GONE, visa.tv_order_detail_cancel.getVisibility());

        OrderDetailActivity course = open("5", "办理中");
        course.tv_order_detail_complete.performClick();
        Stand.until("the completion", () -> "已完成".equals(course.tv_order_detail_status.getText().toString()));
        assertEquals(3, status(2, 5));
        // Two events arrive in this order, one after the cancel and one after the completion.
        assertEquals("[1, 2]", refreshed.toString());
    }

    @Test
    public void payingNeedsThePaymentToSucceed() {
        OrderDetailActivity course = open("6", "待付款");
        course.tv_order_detail_pay.performClick();
        // Before paymentsSucceed is set, the pay tap ends in this toast, order 6 keeps status 1
        // and no event is posted.
        Stand.until("the refusal", () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, status(2, 6));
        assertEquals("[]", refreshed.toString());

        OrderRoutes.paymentsSucceed = true;
        course.tv_order_detail_pay.performClick();
        // A successful payment finishes the screen, starts PaySuccessActivity with the same
        // orderId, moves the status from 1 to 2 and posts one event with flag "2".
        Stand.until("the payment", () -> course.isFinishing());
        Intent success = shadowOf(course).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("6", success.getStringExtra("orderId"));
        assertEquals(2, status(2, 6));
        assertEquals("[2]", refreshed.toString());
    }

    @Test
    public void anotherUsersOrderIsRefused() {
        // Builds the screen directly instead of calling open, because no status ever appears to
        // wait for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", "7");
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        Stand.until("the refusal", () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", screen.tv_order_detail_status.getText().toString());
    }
}
