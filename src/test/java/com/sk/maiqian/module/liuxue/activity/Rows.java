package com.sk.maiqian.module.liuxue.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.maiqian.Stand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Test helpers of the 留学/游学 screens: the texts a list shows, and picking in a list dialog. */
public final class Rows {
    private Rows() {
    }

    /** The text of view id in each row the list shows. */
    public static List<String> texts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 6000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Waits until the list shows these texts (the latest reply has arrived). */
    public static void await(RecyclerView list, int id, String... expected) {
        long end = System.currentTimeMillis() + 10000;
        while (!texts(list, id).equals(Arrays.asList(expected)) && System.currentTimeMillis() < end) {
            Stand.until("a pass", () -> true);
        }
        assertEquals(Arrays.asList(expected), texts(list, id));
    }

    /** Waits for a list dialog newer than the given one, and picks its item at position. */
    public static String pick(Dialog before, int position) {
        Stand.until("a list dialog", () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        String item = items.getAdapter().getItem(position).toString();
        items.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return item;
    }

    /** Taps the view (once the last tap's debounce has passed), then picks in the dialog it opens. */
    public static String pick(View opener, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog before = ShadowDialog.getLatestDialog();
        opener.performClick();
        return pick(before, position);
    }
}
