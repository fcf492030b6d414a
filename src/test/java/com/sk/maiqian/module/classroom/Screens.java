/*
 * Helpers for Robolectric tests that read and drive the classroom screens. texts, find and all
 * walk the view tree through collect, which visits only VISIBLE views and skips the whole subtree
 * under a hidden one. find, popup and toast wait through Stand.until until what they look for is
 * present. open builds an activity through its full lifecycle, tapRow climbs to the list row, and
 * confirm checks and accepts the latest AlertDialog.
 */
package com.sk.maiqian.module.classroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.maiqian.Stand;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** What a screen shows, and taps on it, for the classroom tests. */
public final class Screens {
    private Screens() {
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, new ArrayList<TextView>());
        return out;
    }

    /**
     * Depth-first, parent before children, so results come in layout order. A hidden ViewGroup
     * ends the walk for its children. out and views are filled together, so index i in both refers
     * to the same TextView.
     */
    private static void collect(View v, List<String> out, List<TextView> views) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
            views.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out, views);
            }
        }
    }

    /** Waits until a shown TextView under root reads text, and returns it. */
    public static TextView find(final View root, final String text) {
        final TextView[] found = new TextView[1];
        // The description is built once, from the texts at the start, so a failed wait reports
        // what was shown when waiting began. Each check walks the tree again because rows can
        // appear between checks, and the one-element array carries the match out of the lambda.
        Stand.until("\"" + text + "\" in " + texts(root), () -> {
            List<TextView> views = new ArrayList<>();
            collect(root, new ArrayList<String>(), views);
            for (TextView v : views) {
                if (v.getText().toString().equals(text)) {
                    found[0] = v;
                    return true;
                }
            }
            return false;
        });
        // Holds the first match in layout order.
        return found[0];
    }

    /** Every shown TextView under root that reads text. */
    public static List<TextView> all(View root, String text) {
        // Waits for one match first, so an empty result can't come from content that hasn't loaded
        // yet; the matches are then counted once, without waiting for more.
        find(root, text);
        List<TextView> views = new ArrayList<>();
        collect(root, new ArrayList<String>(), views);
        views.removeIf(v -> !v.getText().toString().equals(text));
        return views;
    }

    /** Taps the list row that holds the view. */
    public static void tapRow(View inRow) {
        View v = inRow;
        // inRow must lie inside a RecyclerView: the loop climbs until the parent is the
        // RecyclerView, so the click goes to the row's item view and not to the inner view.
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    public static View root(Activity a) {
        // The decor view covers the whole window, not only the content frame set by the activity.
        return a.getWindow().getDecorView();
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the returned activity has
        // its views laid out.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The content of the popup shown last. */
    public static View popup() {
        // Waits until the application's shadow has recorded any popup, then returns the latest
        // one, which can be an earlier popup if one was already shown.
        Stand.until("a popup", () -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps 是 in the dialog shown last, after checking its message. */
    public static void confirm(String message) {
        // The latest dialog must be a support AlertDialog, or the cast fails.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(android.R.id.message);
        assertEquals(message, text.getText().toString());
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the positive click posted before the test's next step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static void toast(String text) {
        // Only the latest toast is compared, so an earlier toast with other text does not satisfy
        // the wait.
        Stand.until("the toast " + text, () -> text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
