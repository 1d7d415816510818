/*
 * Goes from MainActivity's cloud tab to XszqActivity as user "1". After the tab's index shows,
 * btn_xszq_more is tapped and Forms.open returns the XszqActivity that the tap started. The list
 * must hold two rows in the order checked, and clicking the second must start NewsDetailActivity
 * with the id extra "5".
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.MainScreen.shows;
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

/** The cloud tab's 学术专区 lists the academic rows; an item opens its news detail. */
@RunWith(RobolectricTestRunner.class)
public class XszqActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void theAcademicListOpensANewsItem() {
        BaseApplication.BasePreferences.setUserID("1");
        MainActivity main = MainScreen.start();
        tap(main.findViewById(R.id.navigation_yxs));
        // Waiting for text from the index means the more button is tapped only after the tab has
        // loaded.
        waitFor(() -> shows(main, "冠心病"));
        tap(main.findViewById(R.id.btn_xszq_more));
        XszqActivity list = Forms.open(main, XszqActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("2型糖尿病诊疗新进展学术会议召开", title(rows, 0));
        assertEquals("心血管疾病早筛项目启动", title(rows, 1));

        Forms.row(rows, 1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id has to be a string extra; if the same name held an int, getStringExtra would
        // return null and the check would fail.
        assertEquals("5", detail.getStringExtra("id"));
    }

    private static String title(RecyclerView rows, int position) {
        return ((TextView) Forms.row(rows, position).findViewById(R.id.item_title)).getText().toString();
    }
}
