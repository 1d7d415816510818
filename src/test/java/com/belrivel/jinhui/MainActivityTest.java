/*
 * Robolectric tests of MainActivity cover the privacy consent dialog on first start, tab switching
 * with label colors, exiting by pressing back twice, and the location lookup at start. Tests that
 * depend on consent build the activity directly, while the others go through MainScreen, which
 * stores consent first. The location test sets JVM system properties, and clearLocation removes
 * them after every test.
 */
package com.belrivel.jinhui;

import static com.belrivel.jinhui.MainScreen.shows;
import static com.belrivel.jinhui.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.fragment.CloudLearningFragment;
import com.belrivel.jinhui.fragment.HomeFragment;
import com.belrivel.jinhui.fragment.PersonalFragment;
import com.belrivel.jinhui.view.PolicyDialog;

import backend.BackendRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * System properties last for the whole JVM, so clearing them keeps the location values out of
     * later tests.
     */
    @After
    public void clearLocation() {
        System.clearProperty("amap.location.province");
        System.clearProperty("amap.location.city");
    }

    @Test
    public void firstStartAsksForConsentAndOkRecordsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No consent is stored yet, so the newest dialog is expected to be the policy dialog;
        // otherwise the cast fails.
        PolicyDialog dialog = (PolicyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // (tap idles the looper: ButterKnife enables its clicks again through a post)
        tap(dialog.findViewById(R.id.bt_ok));

        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(BaseApplication.BasePreferences.getIShowPolicy());
        // Resetting ShadowDialog's record means the null check below proves that the second start
        // showed no dialog.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningTheConsentLeavesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Tapping cancel must finish the activity and store no consent.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel));

        assertTrue(activity.isFinishing());
        assertFalse(BaseApplication.BasePreferences.getIShowPolicy());
    }

    @Test
    public void tabsSwitchAndBackTwiceExits() {
        // Starts with consent already stored, so no dialog covers the tabs.
        MainActivity activity = MainScreen.start();
        assertTrue(visible(activity, HomeFragment.class));

        tap(activity.findViewById(R.id.navigation_yxs));
        assertTrue(visible(activity, CloudLearningFragment.class));
        assertFalse(visible(activity, HomeFragment.class));
        // The selected tab's label takes the app color, and the others take the gray color.
        assertEquals(ContextCompat.getColor(activity, R.color.app_color), label(activity, R.id.navigation_yxs).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.color_home_bottom_gray), label(activity, R.id.navigation_home).getCurrentTextColor());
        tap(activity.findViewById(R.id.navigation_my));
        assertTrue(visible(activity, PersonalFragment.class));
        assertTrue(shows(activity, "点击登录"));

        // The first back press only shows a toast and keeps the activity; the second press
        // finishes it.
        back(activity);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startingLocatesThroughTheLocationService() {
        Application app = RuntimeEnvironment.getApplication();
        // The location permissions are granted up front, so no permission prompt stops the lookup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("amap.location.province", "浙江省");
        System.setProperty("amap.location.city", "杭州市");

        MainScreen.start();

        // An empty city is turned into null for waitFor, meaning not found yet.
        assertEquals("杭州市", TestUtil.waitFor(() -> {
            String city = BizLocationManager.getInstance().getCity();
            return city.isEmpty() ? null : city;
        }));
        // Only the start of the province text is checked.
        assertTrue(BizLocationManager.getInstance().getProvince().startsWith("浙江杭州市"));
    }

    /**
     * Matches the exact class and not subclasses; a tab that was never added counts as not
     * visible.
     */
    private static boolean visible(MainActivity activity, Class<?> tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == tab) {
                return fragment.isVisible();
            }
        }
        return false;
    }

    private static TextView label(MainActivity activity, int tab) {
        // Each tab is a ViewGroup whose second child is its label; any other layout throws
        // ClassCastException here.
        return (TextView) ((ViewGroup) activity.findViewById(tab)).getChildAt(1);
    }

    private static void back(MainActivity activity) {
        // Sends a full key press, down and then up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
