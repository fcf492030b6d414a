package com.sk.maiqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.github.alretec.MyRxBus;
import com.library.base.BaseApiRequest;


import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.StubServer;

/**
 * Test helpers: the stand-in server in-process with the app pointed at it, and a wait that runs the
 * main looper (where request callbacks arrive) until a condition holds.
 */
public final class Stand {
    private Stand() {
    }

    /**
     * Starts a server on a free port and makes it the app's server. Stop it after the test. Also
     * lets clicks through again: ButterKnife ignores clicks until a task queued by the last click
     * runs, and a test that ended right after a click leaves that task unrun. Gives each test a new
     * event bus, as a new process has: the screens an earlier test left open stay subscribed to the
     * old one and would otherwise answer this test's events with requests of their own.
     */
    public static StubServer server() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field bus = MyRxBus.class.getDeclaredField("myRxBus");
        bus.setAccessible(true);
        bus.set(null, null);
        StubServer server = new StubServer().start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(Config.PREF_BASE_URL, server.url()).commit();
        return server;
    }

    /** The screen the activity asked to open next, checked to be of class cls. */
    public static Intent next(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Makes the payment stand-in answer paid or unpaid; only tests may. */
    public static void paid(boolean paid) throws Exception {
        Field field = com.github.billing.Billing.class.getDeclaredField("paid");
        field.setAccessible(true);
        field.set(null, paid);
    }

    /** Runs the main looper until every request sent so far has been answered and the answer handed on. */
    public static void answered() throws Exception {
        Field field = BaseApiRequest.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) field.get(null)).callFactory()).dispatcher();
        until("every answer", () -> calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }
}
