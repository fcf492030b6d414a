/*
 * Starts the in-process server, launches the splash activity, and advances the main looper so it
 * can start the next screen. It then builds that screen from its intent and lays it out at a fixed
 * 480×800. It prints the visible non-empty texts and writes the drawn window as a PNG.
 * Stand.server() must come first so the app's requests reach the local server.
 */
package com.sk.maiqian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.maiqian.module.home.activity.SpalshAcitiviy;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The start (README): the stand-in server, then the launcher activity; after the splash it prints
 * the screen on top and the texts it shows, and saves a picture of it as target/start.png.
 * Not a test of a job: the host's part only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        StubServer server = Stand.server();
        System.out.println("stand-in server at " + server.url());
        Activity splash = Robolectric.buildActivity(SpalshAcitiviy.class).setup().get();
        // Advances the main looper's clock by 1.1 s, running any task posted with a delay up to
        // that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Builds whichever class the intent names, with that intent, so the test follows the app's
        // real navigation.
        Activity top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // The condition is already true, so this idles the main looper once and returns.
        Stand.until("the screen to settle", () -> true);
        System.out.println("top activity: " + top.getClass().getName());
        View root = top.getWindow().getDecorView();
        // Exact specs force the decor view to 480×800, the size of the bitmap below.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("texts:" + texts);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws when the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved as target/start.png");
        server.stop();
    }

    private static void collect(View view, StringBuilder texts) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only texts with at least one character are printed, each in brackets.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
