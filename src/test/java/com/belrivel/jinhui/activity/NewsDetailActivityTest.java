/*
 * Drives the app from its home screen into a news detail and checks that collecting the item
 * reaches the backend held by BackendRule. The test logs in as member "1", waits for the featured
 * list, opens its first item and waits for the collect count to read "0". It then clicks the
 * collect icon and checks the count, the icon's selected state and the row written to the
 * "collects" table.
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.jinhui.MainActivity;
import com.belrivel.jinhui.MainScreen;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

/** A news item opened from the home tab is collected, shows as collected and lands in the user's collects. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void collectingANewsItemFromTheHomeTabStoresItForTheUser() {
        // Set before MainScreen.start() so that the requests made at launch already carry this
        // member.
        BaseApplication.BasePreferences.setUserID("1");
        MainActivity home = MainScreen.start();
        RecyclerView featured = home.findViewById(R.id.rv_jingxuan);
        waitFor(() -> featured.getAdapter().getItemCount() > 0);
        View item = Forms.row(featured, 0);
        assertEquals("基层高血压规范化管理指南解读", ((TextView) item.findViewById(R.id.item_title)).getText().toString());
        item.performClick();
        NewsDetailActivity activity = Forms.open(home, NewsDetailActivity.class);
        TextView collects = activity.findViewById(R.id.tv_collect_num);
        // The count must read "0" before the click, so the later "1" can only come from the
        // collect request.
        waitFor(() -> "0".equals(collects.getText().toString()));

        activity.findViewById(R.id.img_collect).performClick();

        waitFor(() -> "1".equals(collects.getText().toString()));
        assertTrue(activity.findViewById(R.id.img_collect).isSelected());
        // find gives the first "collects" row whose member_id is "1". The fields are compared as
        // strings, so a value stored as the number 1 also passes.
        JsonObject row = server.store().find("collects", "member_id", "1");
        assertNotNull(row);
        assertEquals("1", row.get("type_id").getAsString());
        assertEquals("1", row.get("collect_id").getAsString());
        assertEquals("1", row.get("type").getAsString());
    }
}
