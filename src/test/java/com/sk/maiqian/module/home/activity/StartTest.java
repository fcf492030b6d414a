/*
 * Walks from the splash screen to the main screen. The splash hides its toolbar, starts
 * MainActivity and finishes once main-looper time has advanced. The main screen then starts on its
 * home button, and switching to the order button hides fragment 0 and shows fragment 2.
 */
package com.sk.maiqian.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.sk.maiqian.R;
import com.sk.maiqian.Stand;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainScreenWithItsBar() throws Exception {
        StubServer server = Stand.server();
        SpalshAcitiviy splash = Robolectric.buildActivity(SpalshAcitiviy.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.toolbar).getVisibility());
        // Advancing the main looper by 1100 ms lets the splash's timed work run. Only after that
        // is there a started activity to read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The main screen is built from the very intent the splash fired.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RadioButton order = main.findViewById(R.id.rb_main_order);
        assertEquals("订单", order.getText().toString());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main_home)).isChecked());
        order.performClick();
        assertTrue(order.isChecked());
        // Idling runs the fragment work posted by the click, so the hidden flags are settled
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isHidden());
        assertTrue(!main.getSupportFragmentManager().getFragments().get(2).isHidden());
        server.stop();
    }
}
