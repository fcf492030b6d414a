/*
 * Starts the order screen with the extra "type" set to "1". It checks that the pager opens on page
 * 1 with its tab selected, and that page 1's fragment loads two rows from the StubServer. It then
 * checks that a tab click moves the pager and that a pager move reselects the tab.
 */
package com.sk.maiqian.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;

import com.sk.maiqian.R;
import com.sk.maiqian.Stand;
import com.sk.maiqian.module.home.fragment.OrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** OrderActivity as the 我的 order rows open it: the page index in "type", tabs and pager in step. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @Test
    public void opensOnTheGivenListAndTabsFollowThePagerBothWays() throws Exception {
        StubServer server = Stand.server();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("type", "1");
            OrderActivity screen = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
            assertEquals(1, screen.vp_order_activity.getCurrentItem());
            assertTrue(screen.stl_order_activity.getChildAt(1).isSelected());
            // Item 1 of the pager adapter is the fragment whose list is awaited. The condition
            // also holds off while that fragment's view has not been created yet.
            OrderFragment courses = (OrderFragment) ((FragmentPagerAdapter) screen.vp_order_activity.getAdapter()).getItem(1);
            Stand.until("the English training orders", () -> courses.getView() != null
                    && ((RecyclerView) courses.getView().findViewById(R.id.rv_order)).getAdapter().getItemCount() == 2);

            screen.stl_order_activity.getChildAt(0).performClick();
            assertEquals(0, screen.vp_order_activity.getCurrentItem());
            assertTrue(screen.stl_order_activity.getChildAt(0).isSelected());

            // Setting the item from code rather than from a tab checks the other direction: the
            // tab strip must follow the pager and deselect tab 0.
            screen.vp_order_activity.setCurrentItem(1);
            assertTrue(screen.stl_order_activity.getChildAt(1).isSelected());
            assertFalse(screen.stl_order_activity.getChildAt(0).isSelected());
        } finally {
            server.stop();
        }
    }
}
