package com.zalterix.fszl.module.wallet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalterix.fszl.AppTestBase;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Small screen steps shared by the wallet and deposit tests. */
public final class Ui {
    private Ui() {
    }
    /** The list inside an ExRefreshView (or the view itself). */
    public static RecyclerView list(View refreshView) {
        if (refreshView instanceof RecyclerView) {
            return (RecyclerView) refreshView;
        }
        ViewGroup group = (ViewGroup) refreshView;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) group.getChildAt(i);
            }
        }
        throw new AssertionError("no list in " + refreshView);
    }

    /** Waits until the list shows this many rows. */
    public static RecyclerView rows(View refreshView, int count) {
        RecyclerView list = list(refreshView);
        AppTestBase.waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        AppTestBase.idle(100);
        return list;
    }

    /** Swipes the list up to its end, as a user does to load the next page. */
    public static void scrollToEnd(View refreshView) {
        list(refreshView).scrollBy(0, 100000);
        AppTestBase.idle(100);
    }

    /** Clicks the view showing this text in the latest dialog. */
    public static void clickInDialog(String text) {
        AppTestBase.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    /** Waits until the latest toast reads this text. */
    public static void toast(String text) {
        AppTestBase.waitFor("toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ShadowToast.reset();
    }
}
