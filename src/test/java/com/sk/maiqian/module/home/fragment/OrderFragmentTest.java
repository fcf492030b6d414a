/*
 * Tests the order page of the main screen against a StubServer. It covers the two order lists,
 * found under the tags "1" and "2" in the page's child fragment manager, and their row texts. It
 * also covers opening a detail, reloading on RefreshOrderEvent, loading more on scroll, and each
 * user seeing only their own orders. openOrders builds the main screen, taps the order button and
 * stores main and page, so list must only be called after it. OrderRoutes.add puts extra orders in
 * before or during a test.
 */
package com.sk.maiqian.module.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.alretec.MyRxBus;
import com.sk.maiqian.Config;
import com.sk.maiqian.R;
import com.sk.maiqian.Stand;
import com.sk.maiqian.module.home.activity.MainActivity;
import com.sk.maiqian.module.home.event.RefreshOrderEvent;
import com.sk.maiqian.module.order.activity.OrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.OrderRoutes;
import stubserver.StubServer;

/** The 订单 page of the main screen and its two order lists, against the stand-in's orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {
    private StubServer server;
    /**
     * Set by openOrders and read by list and the tests; null until openOrders has run.
     */
    private MainActivity main;
    private OrderTypeFragment page;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the main screen and taps 订单; returns the list of the type once it has n rows. */
    private RecyclerView openOrders(String type, int rows) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_order).performClick();
        // Fragment 2 of the main screen is the order page once the order button has been clicked.
        page = (OrderTypeFragment) main.getSupportFragmentManager().getFragments().get(2);
        return list(type, rows);
    }

    private RecyclerView list(String type, int rows) {
        OrderFragment fragment = (OrderFragment) page.getChildFragmentManager().findFragmentByTag(type);
        // The wait is on the adapter count. The layout after it uses an exact 4000 px height, so
        // that view holders exist for the rows text reads.
        Stand.until(rows + " orders of type " + type, () -> fragment.adapter.getItemCount() == rows);
        fragment.rv_order.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        fragment.rv_order.layout(0, 0, 1080, 4000);
        return fragment.rv_order;
    }

    /**
     * findViewHolderForAdapterPosition gives null for rows that are not laid out, so row must lie
     * in the laid-out part of the list.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Makes an order of type 1 with a total of 100. The type decides which list shows it, as the
     * test that changes it to 2 shows.
     */
    private static OrderRoutes.Order visa(String title) {
        OrderRoutes.Order order = new OrderRoutes.Order();
        order.type = 1;
        order.title = title;
        order.total = 100;
        return order;
    }

    @Test
    public void ordersPageShowsEachTypeNewestFirst() {
        // User 1's visa list has four orders, newest first. Status and total are shown as labels
        // such as 待付款 and 合计:￥460.
        RecyclerView visas = openOrders("1", 4);
        assertEquals("订单", page.app_title.getText().toString());
        assertEquals("泰国旅游签证", text(visas, 0, R.id.tv_order_item_title));
        assertEquals("待付款", text(visas, 0, R.id.tv_order_item_status));
        assertEquals("合计:￥460", text(visas, 0, R.id.tv_order_item_total));
        assertEquals("美国B1/B2签证", text(visas, 1, R.id.tv_order_item_title));
        assertEquals("办理中", text(visas, 1, R.id.tv_order_item_status));
        assertEquals("已取消", text(visas, 3, R.id.tv_order_item_status));

        // Switching to the course list hides the visa fragment rather than removing it, so both
        // tags can still be found.
        page.tv_order_peixun.performClick();
        RecyclerView courses = list("2", 2);
        assertTrue(page.getChildFragmentManager().findFragmentByTag("1").isHidden());
        assertFalse(page.getChildFragmentManager().findFragmentByTag("2").isHidden());
        assertEquals("商务英语口语班", text(courses, 0, R.id.tv_order_item_title));
        assertEquals("雅思7分冲刺班", text(courses, 1, R.id.tv_order_item_title));
    }

    @Test
    public void rowOpensItsDetailAndListReloadsOnItsOwnEvent() {
        RecyclerView visas = openOrders("1", 4);
        visas.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail receives the order id of row 1, "2", as a string extra.
        assertEquals("2", next.getStringExtra("orderId"));

        OrderRoutes.add("1", visa("新加坡签证"));
        OrderRoutes.Order course = visa("托福基础班");
        course.type = 2;
        OrderRoutes.add("1", course);
        // An event carrying "2" reloads only the course list, which grows from two rows to three.
        // The visa list stays at four until its own "1" event, and then shows five with the newest
        // first.
        MyRxBus.getInstance().post(new RefreshOrderEvent("2"));
        list("2", 3);
        assertEquals(4, ((OrderFragment) page.getChildFragmentManager().findFragmentByTag("1")).adapter.getItemCount());
        MyRxBus.getInstance().post(new RefreshOrderEvent("1"));
        assertEquals("新加坡签证", text(list("1", 5), 0, R.id.tv_order_item_title));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // Twenty added orders plus the four seeded ones make 24. The first load waits for 20, so
        // the last four arrive only after scrolling to the end.
        for (int i = 1; i <= 20; i++) {
            OrderRoutes.add("1", visa("签证" + i));
        }
        RecyclerView visas = openOrders("1", 20);
        visas.scrollToPosition(19);
        // Laying out again applies the scroll, because scrollToPosition takes effect on the next
        // layout.
        visas.layout(0, 0, 1080, 4000);
        visas = list("1", 24);
        visas.scrollToPosition(23);
        visas.layout(0, 0, 1080, 4000);
        // Row 23, the last, is a seeded order that comes after all twenty added ones, as rows run
        // newest first.
        assertEquals("韩国五年多次签证", text(visas, 23, R.id.tv_order_item_title));
    }

    @Test
    public void eachUserSeesOnlyTheirOwnOrders() {
        // commit writes the user id at once, so the screen built next reads user 2. That user's
        // only visa order is shown, and the course list is awaited at zero.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(Config.PREF_USER_ID, "2").commit();
        assertEquals("英国旅游签证", text(openOrders("1", 1), 0, R.id.tv_order_item_title));
        list("2", 0);
    }
}
