package com.belrivel.jinhui.fragment;

import static com.belrivel.jinhui.MainScreen.shows;
import static com.belrivel.jinhui.MainScreen.tap;
import static com.belrivel.jinhui.TestUtil.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.belrivel.jinhui.MainActivity;
import com.belrivel.jinhui.MainScreen;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.TestUtil;
import com.belrivel.jinhui.activity.MyPlanActivity;
import com.belrivel.jinhui.activity.PersonalActivity;
import com.belrivel.jinhui.base.BaseApplication;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Covers the Me tab for seeded users. me() stores the user id before MainActivity starts, taps the
 * Me tab and waits until the role text shows, so every test acts on a loaded profile. Going by the
 * roles the tests wait for, user "3" is personally certified, "4" is a BOSS and "2" is
 * uncertified. Several checks compare the screen with the server's store, such as points and
 * sign-in rows after signing in.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    @Rule
    public BackendRule server = new BackendRule();

    /** The "Me" tab of seeded user id, loaded. */
    private MainActivity me(String id, String role) {
        // Set before start(), so the profile loaded when the Me tab opens belongs to this user.
        BaseApplication.BasePreferences.setUserID(id);
        MainActivity activity = MainScreen.start();
        tap(activity.findViewById(R.id.navigation_my));
        // Waiting for the role label means the profile request has answered and the tab is bound.
        TestUtil.waitFor(() -> shows(activity, role));
        return activity;
    }

    @Test
    public void meShowsTheMemberFromTheServer() {
        MainActivity activity = me("3", "个人认证");

        assertTrue(shows(activity, "李推广"));
        assertEquals("30", text(activity, R.id.tv_integral_num));
        assertEquals("JH80003", text(activity, R.id.tv_yq_code));
        assertEquals("签到", text(activity, R.id.tv_sign_in));
        assertTrue(activity.findViewById(R.id.btn_my_work_task).isShown());
        // User 3 sees the work-task entry but not btn_my_qytj, which the BOSS test expects user 4
        // to have.
        assertFalse(activity.findViewById(R.id.btn_my_qytj).isShown());
        tap(activity.findViewById(R.id.btn_recruitment_info));
        // The recruitment entry is expected to start a page whose url extra is web/single?id=75 on
        // the server.
        assertEquals(server.url() + "web/single?id=75", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void theBossOpensItsStatisticsPage() {
        MainActivity activity = me("4", "BOSS认证");

        tap(activity.findViewById(R.id.btn_my_qytj));

        // The statistics url carries the member id, here mid=4 for the BOSS user.
        assertEquals(server.url() + "web/boss?mid=4", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void signingInAddsTheDayAndItsPointsOnce() {
        MainActivity activity = me("3", "个人认证");

        tap(activity.findViewById(R.id.tv_sign_in));

        TestUtil.waitFor(() -> "已签到".equals(text(activity, R.id.tv_sign_in)));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // Points go from 30 to 35, so one sign-in adds 5 here, and the day counters go from
        // nothing to 1.
        assertEquals("35", text(activity, R.id.tv_integral_num));
        assertEquals("1", text(activity, R.id.tv_signin_day_num));
        assertEquals("累计签到1天", text(activity, R.id.tv_signin_day_num_bottom));
        // The second tap must change nothing. MainScreen.frames() lets pending work run, then the
        // store must still hold one signins row and integral 35.
        tap(activity.findViewById(R.id.tv_sign_in));
        MainScreen.frames();
        assertEquals(1, server.store().table("signins").size());
        assertEquals(35, server.store().find("users", "id", "3").get("integral").getAsInt());
    }

    @Test
    public void copyingTheInviteCodeFillsTheClipboard() {
        MainActivity activity = me("3", "个人认证");

        tap(activity.findViewById(R.id.btn_copy));

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip() is null until something is copied, so a missed copy fails here with a
        // NullPointerException rather than a mismatch.
        assertEquals("JH80003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theRoleOfAnUncertifiedUserOffersTheCertifications() {
        MainActivity activity = me("2", "未认证");

        tap(activity.findViewById(R.id.tv_role));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getWindow().getDecorView().getWidth(), dialog.getWindow().getDecorView().getWidth());   // the sheet spans the screen
        // rl_grrz must start PersonalActivity with flag 2 and close the sheet; getIntExtra's
        // default of 0 makes a missing flag fail.
        tap(dialog.findViewById(R.id.rl_grrz));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("flag", 0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void myPlanOpens() {
        MainActivity activity = me("3", "个人认证");

        tap(activity.findViewById(R.id.btn_my_plan));

        assertEquals(MyPlanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
