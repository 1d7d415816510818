package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

/** B2: a news item is collected, shows as collected and lands in the user's collects. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void collectingANewsItemStoresItForTheUser() {
        BaseApplication.BasePreferences.setUserID("1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("id", "1").putExtra("title", "基层医生的慢病管理要点");
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, open).setup().get();
        TextView collects = activity.findViewById(R.id.tv_collect_num);
        waitFor(() -> "0".equals(collects.getText().toString()));

        activity.findViewById(R.id.img_collect).performClick();

        waitFor(() -> "1".equals(collects.getText().toString()));
        assertTrue(activity.findViewById(R.id.img_collect).isSelected());
        JsonObject row = server.store().find("collects", "member_id", "1");
        assertNotNull(row);
        assertEquals("1", row.get("type_id").getAsString());
        assertEquals("1", row.get("collect_id").getAsString());
        assertEquals("1", row.get("type").getAsString());
    }
}
