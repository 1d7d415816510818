/*
 * Helpers for Robolectric tests whose server answers arrive from a background thread and are
 * posted to the main looper. waitFor keeps draining that looper and polling a condition until it
 * holds. The text helpers read what a screen shows.
 */
package com.belrivel.jinhui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.function.Supplier;

/** Shared test helpers: waiting for the answers that come back on the main looper, reading shown text. */
public final class TestUtil {

    /**
     * Upper bound for waitFor. Past it, the wait fails instead of hanging the test run.
     */
    private static final long TIMEOUT_MS = 10000;

    private TestUtil() {
    }

    /**
     * Idles the main looper until the supplier gives a value other than null or false, and
     * returns it; fails after 10 s. Requests answer from a background thread through the looper.
     */
    public static <T> T waitFor(Supplier<T> condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            // Runs every task queued on the main looper, so that answers posted from the
            // background thread are delivered before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            // A non-null, non-false value ends the wait. For example, true, a string or an Intent
            // is returned as it is, while null or Boolean.FALSE keeps polling.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the expected state");
            }
            try {
                // The short sleep gives the background thread time to post its next answer.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView, and
     * NullPointerException if the activity has no such view.
     */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
