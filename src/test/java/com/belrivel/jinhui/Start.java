/*
 * Drives the app as a launcher would, under Robolectric, and grants the permissions it requests
 * before launching its launcher activity. It then alternates between settling the main looper and
 * starting whichever in-app activity the app asked for. This stops when nothing more is started or
 * an intent leaves the app. The last screen's texts and dialogs are printed and, with native
 * graphics, drawn to a PNG. Activity switches go in this order: pause the previous one, set up the
 * next, then stop the previous, as on a device.
 */
package com.belrivel.jinhui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;

/**
 * The start (README): runs the app the way a device would, under Robolectric, against the backend
 * stand-in. It does the host's part only: grants the permissions the manifest asks for, launches
 * the MAIN/LAUNCHER activity, runs the main looper and its clock until the app settles, starts each
 * activity the app starts, then prints the screen it reaches and saves it as target/start.png.
 * Not a test: the default run leaves it out (its name ends in no "Test"); select it with -Dtest=Start.
 */
@RunWith(Start.Host.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    /** Robolectric's native graphics (real pixels for the screenshot) ship for x86_64 Linux only. */
    static final boolean NATIVE = System.getProperty("os.arch").matches("amd64|x86_64");

    /**
     * The static block runs when the runner class loads, before Robolectric reads its settings, so
     * the graphics mode applies to this run.
     */
    public static class Host extends RobolectricTestRunner {
        static {
            if (NATIVE) {
                System.setProperty("robolectric.graphicsMode", GraphicsMode.Mode.NATIVE.name());
            }
        }

        public Host(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    @Test
    public void start() throws Exception {
        // Prints the address of the backend this run uses.
        System.out.println("Backend stand-in at " + BackendRule.inProcess().url());
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // Every permission the manifest requests is granted, so no permission request waits on a
        // user.
        shadowOf(app).grantPermissions(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // This is null when the app has no launcher activity; the loop then never runs and nothing
        // is shown.
        Intent intent = pm.getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> screen = null;
        while (intent != null) {
            ResolveInfo target = pm.resolveActivity(intent, 0);
            // An intent that no activity in this package handles ends the walk, since it would go
            // to another app.
            if (target == null || !app.getPackageName().equals(target.activityInfo.packageName)) {
                System.out.println("The app asks the system for " + intent + " (outside the app)");
                break;
            }
            Class<? extends Activity> cls;
            try {
                // A manifest entry whose class is not on the classpath also ends the walk.
                cls = Class.forName(target.activityInfo.name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("The app starts " + target.activityInfo.name + " (not in the build yet)");
                break;
            }
            System.out.println("Starting " + cls.getName());
            ActivityController<? extends Activity> previous = screen;
            // The previous activity pauses before the new one is set up and stops after it, the
            // order a device uses. It is destroyed only if it finished itself.
            if (previous != null) {
                previous.pause();
            }
            screen = Robolectric.buildActivity(cls, intent).setup();
            if (previous != null) {
                previous.stop();
                if (previous.get().isFinishing()) {
                    previous.destroy();
                }
            }
            // Null means the app went quiet without starting anything, which ends the loop.
            intent = settle(app);
        }
        if (screen == null) {
            return;
        }
        // A last activity that is finishing, with nothing further started, means the app ended
        // itself.
        if (screen.get().isFinishing() && intent == null) {
            System.out.println("The app closed");
        }
        show(screen.get());
    }

    /**
     * Runs the main looper, moving its clock on to each delayed task (at most 10 s of app time), until
     * the app starts an activity (returned) or nothing has been due for a second (null).
     */
    private static Intent settle(Application app) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Two limits apply. clockEnd caps the looper clock at 10 s of app time, so repeating
        // timers cannot run forever, and end caps real time at 30 s.
        long clockEnd = SystemClock.uptimeMillis() + 10000;
        long end = System.currentTimeMillis() + 30000;
        // quiet counts idle 100 ms sleeps in a row; ten of them, about one second, end the loop.
        for (int quiet = 0; quiet < 10 && System.currentTimeMillis() < end; ) {
            // Runs everything that is due now, then checks whether it started an activity.
            main.idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            long next = main.getNextScheduledTaskTime().toMillis();
            // Zero means nothing is scheduled, and tasks due after clockEnd are treated as if none
            // were scheduled.
            if (next > 0 && next <= clockEnd) {
                // Jumps the clock to the next delayed task instead of waiting for it in real time.
                main.runToNextTask();
                quiet = 0;
            } else {
                // A real sleep gives background threads time to post work, and a looper that is no
                // longer idle resets the count.
                Thread.sleep(100);
                quiet = main.isIdle() ? quiet + 1 : 0;
            }
        }
        return null;
    }

    /** Prints the activity's class and visible texts (and its dialogs'), and saves the screenshot. */
    private static void show(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // With the configured w360dp-h640dp at xhdpi, which is twice the base density, a
        // full-screen decor is 720 by 1280 pixels.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        decor.draw(canvas);
        System.out.println("Screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("  " + texts(decor, new ArrayList<>()));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                System.out.println("Dialog: " + texts(window, new ArrayList<>()));
                // Each showing dialog first dims everything drawn so far and is then drawn
                // centered over it.
                canvas.drawColor(0x99000000);
                canvas.save();
                canvas.translate((shot.getWidth() - window.getWidth()) / 2f, (shot.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }
        // Without native graphics the bitmap holds no real pixels, so only the texts are printed.
        if (!NATIVE) {
            System.out.println("No screenshot: native graphics are not available on " + System.getProperty("os.arch"));
            return;
        }
        // The path is relative to the working directory, and FileOutputStream fails if target does
        // not exist.
        File file = new File("target", "start.png");
        try (OutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /**
     * Collects visible texts depth-first into out; a hidden view drops its whole subtree.
     */
    private static List<String> texts(View view, List<String> out) {
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty TextView reports its hint instead, so empty inputs still show what they ask
            // for.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
