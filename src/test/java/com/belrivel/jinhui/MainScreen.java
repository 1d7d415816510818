/*
 * Helpers that start MainActivity with the privacy policy already accepted, click views, and
 * search the shown view tree for a text. Every tap and text search first runs the paused main
 * looper for 100 ms of app time. That way posted work and layout are done before any check.
 */
package com.belrivel.jinhui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivel.jinhui.base.BaseApplication;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The main screen for the tab tests: started with the policy accepted, and its shown text. */
public final class MainScreen {

    private MainScreen() {
    }

    /** MainActivity after the privacy policy was accepted on an earlier start. */
    public static MainActivity start() {
        return controller().get();
    }

    /** The same as a controller, to pause and resume it as when a screen opened from it closes. */
    public static ActivityController<MainActivity> controller() {
        // Storing consent before the build keeps the policy dialog from opening.
        BaseApplication.BasePreferences.setPolicy();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Taps the view and lets the main looper run its frames (layout of the lists). */
    public static void tap(View view) {
        view.performClick();
        frames();
    }

    public static void frames() {
        // Moves the main looper's clock 100 ms forward and runs every task that falls due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** True when a shown TextView under the activity reads the text. */
    public static boolean shows(MainActivity activity, String text) {
        frames();
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // isShown also needs every ancestor to be visible. contentEquals compares the characters
        // whatever CharSequence type the TextView holds.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Searches depth-first, and the first match ends the search.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
