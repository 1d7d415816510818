/*
 * Sets user "1", opens WqhgActivity, waits for its two survey rows and clicks the first. The test
 * then expects the stored view_num of question 1 to become "13", and a CommonWebActivity start
 * whose url is the server address plus web/question?id=1.
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

/** Opening a survey counts a view on the server and opens the survey page. */
@RunWith(RobolectricTestRunner.class)
public class WqhgActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void openingASurveyCountsItsView() {
        BaseApplication.BasePreferences.setUserID("1");
        WqhgActivity activity = Robolectric.setupActivity(WqhgActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        Forms.row(list, 0).performClick();

        // Polled, because the count changes only once the request made by the click reaches the
        // server.
        waitFor(() -> "13".equals(server.store().find("questions", "id", "1").get("view_num").getAsString()));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "web/question?id=1", page.getStringExtra("url"));
    }
}
