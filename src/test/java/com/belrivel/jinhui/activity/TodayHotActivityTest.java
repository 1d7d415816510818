/*
 * Opens the hot list from the home tab's "more" button and checks its two rows in order. Clicking
 * a row while no user is logged in starts LoginActivity; after a user id is set, the same click
 * opens the promotion detail carrying the row's id.
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.MainScreen.tap;
import static com.belrivel.jinhui.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.jinhui.MainActivity;
import com.belrivel.jinhui.MainScreen;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

/** The home tab's "今日热点 更多" lists the hot rows; an item opens its promotion detail once logged in. */
@RunWith(RobolectricTestRunner.class)
public class TodayHotActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void theHotListOpensAPromotionForALoggedInUser() {
        MainActivity home = MainScreen.start();
        tap(home.findViewById(R.id.btn_today_more));
        TodayHotActivity list = Forms.open(home, TodayHotActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Waits for the server's two hot rows before reading their titles.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("基层高血压规范化管理指南解读", title(rows, 0));
        assertEquals("2型糖尿病诊疗新进展学术会议召开", title(rows, 1));

        // No user id has been set yet, so the click leads to login instead of the detail.
        Forms.row(rows, 1).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // Setting the id is enough; the same row's next click opens the detail.
        BaseApplication.BasePreferences.setUserID("1");
        Forms.row(rows, 1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(AcademicPromotionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 1's promotion is the stored item with id "3".
        assertEquals("3", detail.getStringExtra("id"));
    }

    private static String title(RecyclerView rows, int position) {
        return ((TextView) Forms.row(rows, position).findViewById(R.id.item_title)).getText().toString();
    }
}
