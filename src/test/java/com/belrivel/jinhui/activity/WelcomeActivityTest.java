/*
 * Drives WelcomeActivity under Robolectric against the BackendRule server. Before each test the
 * storage and location permissions are granted. start() builds the activity and advances the main
 * looper past its start screen, and publish() writes a version record into the server's store. The
 * tests then follow one of the exits: straight on to MainActivity, a forced-update dialog that
 * closes the app, an optional one that is dismissed, or the hint shown when storage is refused.
 * publish() has to come before start(), as the tests call them, so the version is in the store
 * when the update check runs.
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendRule;

/** The launch: permissions, the 3 s start screen, then the update check against the backend. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * A new server for every test, since JUnit builds a fresh instance of the test class per
     * method; the tests seed it through store().
     */
    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void grantPermissions() {
        // @Before runs ahead of each test, so the storage test below can deny
        // WRITE_EXTERNAL_STORAGE again after this grant and leave only that one missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private WelcomeActivity start() {
        // setup() takes the activity through create, start, postCreate, resume and visible before
        // it is returned.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Robolectric's paused main looper runs nothing posted with a delay until time is
        // advanced; 3000 ms matches the 3 s start screen, so work due by then runs here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        return activity;
    }

    private void publish(int isq) {
        // Sets androidversion to "2" and isq to the argument; the forced-update test passes 1 and
        // the optional-update test passes 0.
        JsonObject version = server.store().object("version");
        version.addProperty("androidversion", "2");
        version.addProperty("isq", isq);
    }

    @Test
    public void upToDateGoesToMain() {
        WelcomeActivity activity = start();
        // No version is published here, so the activity is expected to start MainActivity and
        // finish; the supplier stays null until that start happens.
        Intent main = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals("com.belrivel.jinhui.MainActivity", main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusingAForcedUpdateClosesTheApp() {
        publish(1);
        WelcomeActivity activity = start();
        AlertDialog dialog = waitFor(ShadowAlertDialog::getLatestAlertDialog);
        // On a forced update the negative button is expected to read 退出, and clicking it must
        // close the app rather than continue.
        assertEquals("退出", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // idle() runs what the click posted to the main looper before the finishing state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Null means nothing was started after the refusal, so the app did not go on to
        // MainActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void ignoringAnOptionalUpdateGoesToMain() {
        publish(0);
        WelcomeActivity activity = start();
        AlertDialog dialog = waitFor(ShadowAlertDialog::getLatestAlertDialog);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent main = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals("com.belrivel.jinhui.MainActivity", main.getComponent().getClassName());
    }

    @Test
    public void refusingStorageShowsTheHintThenClosingGoesToMain() {
        // With only this permission denied, the activity is expected to request it when it is set
        // up.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The start screen delay is never advanced in this test; the permission answer is fed in
        // by hand instead.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The activity's own request is answered with every permission denied, using its request
        // code and permission list, as the system would reply.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();
        View hint = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(hint.getWidth() > 0);                 // the dialog measures with the app theme
        ArrayList<View> close = new ArrayList<>();
        // findViewsWithText matches the shown text, so the close control is found by its label 关闭;
        // get(0) throws IndexOutOfBoundsException if nothing matches.
        hint.findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        // Read without waitFor, so the click must start MainActivity right away.
        assertEquals("com.belrivel.jinhui.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
