/*
 * Opens the promotion list and waits for its two seeded rows. It taps the first row, checks that
 * the started Intent carries id "6", and builds the detail screen from that Intent. It then checks
 * the shown view count against the server store and checks the list of related items.
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.NewsItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

/** A promotion picked from the list shows its view count and the other promotions. */
@RunWith(RobolectricTestRunner.class)
public class AcademicPromotionActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void aPromotionFromTheListShowsItsDetail() {
        // The user id is set before the activity is built, so the screen already has a logged-in
        // user when it is created.
        BaseApplication.BasePreferences.setUserID("1");
        AcademicPromotionActivity list = Robolectric.setupActivity(AcademicPromotionActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);

        // Clicking the row only records the next started Intent; the detail screen is built by
        // hand from that Intent below.
        Forms.row(rows, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("6", open.getStringExtra("id"));

        AcademicPromotionDetailActivity detail = Robolectric.buildActivity(AcademicPromotionDetailActivity.class, open).setup().get();
        TextView views = detail.findViewById(R.id.tv_num);
        // Opening counts a view (seed: 52); the screen asks twice (create and resume), answered in either order.
        String shown = waitFor(() -> views.getText().toString().endsWith("次浏览") ? views.getText().toString() : null);
        // Reads the hit count the server actually stored for row 6, after both view requests.
        int counted = Integer.parseInt(server.store().find("news", "id", "6").get("hits").getAsString());
        int seen = Integer.parseInt(shown.replace("次浏览", ""));
        // With the seed at 52 and two counted views, the stored count is 54 once both requests
        // have landed. The label may come from either answer, so any value from 53 up to the
        // stored count passes.
        assertTrue(seen > 52 && seen <= counted);
        RecyclerView related = detail.findViewById(R.id.recyclerView);
        assertEquals(1, related.getAdapter().getItemCount());
        // The detail list holds only one other promotion, so index 0 is the only item.
        assertEquals("抗生素合理使用讲座", ((NewsItemAdapter) related.getAdapter()).getData().get(0).title);
    }
}
