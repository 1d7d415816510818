package com.belrivel.jinhui.fragment;

import static com.belrivel.jinhui.MainScreen.shows;
import static com.belrivel.jinhui.MainScreen.tap;
import static com.belrivel.jinhui.TestUtil.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.belrivel.jinhui.MainActivity;
import com.belrivel.jinhui.MainScreen;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.TestUtil;
import com.google.gson.JsonObject;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Checks the home tab that MainActivity opens on. One test adds a news row to the store before
 * start and expects it next to the seeded featured, hot, promotion and figures sections, with the
 * figures equal to the sizes of the users and news tables. The other test taps the home shortcuts
 * and checks that the cloud and medicine tabs come to the front.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void homeShowsTheIndexFromTheServer() {
        // Added before MainScreen.start() so the first index request already sees this row.
        JsonObject article = new JsonObject();
        article.addProperty("title", "新到的精选文章");
        article.addProperty("update_time", "1700400000");
        article.addProperty("hits", "3");
        article.addProperty("featured", 1);
        server.store().add("news", article);

        MainActivity activity = MainScreen.start();

        TestUtil.waitFor(() -> shows(activity, "新到的精选文章"));
        assertTrue(shows(activity, "糖尿病患者的日常用药提醒"));   // featured
        assertTrue(shows(activity, "基层高血压规范化管理指南解读")); // the hot pager's first page
        assertTrue(shows(activity, "高血压用药学术推广"));         // promotion
        assertTrue(shows(activity, "注册会员"));                   // the running figures
        // The sizes are read after the insert above, so tv_cbzs must count the seeded news plus
        // the added article.
        assertEquals(String.valueOf(server.store().table("users").size()), text(activity, R.id.tv_zchy));
        assertEquals(String.valueOf(server.store().table("news").size()), text(activity, R.id.tv_cbzs));
    }

    @Test
    public void shortcutsOpenTheirTabs() {
        MainActivity activity = MainScreen.start();

        tap(activity.findViewById(R.id.linear_cloud_learning));
        assertTrue(activity.findViewById(R.id.layout_top1).isShown());
        // Goes back to home first, because the shortcuts sit on the home tab and the cloud
        // shortcut left it.
        tap(activity.findViewById(R.id.navigation_home));
        tap(activity.findViewById(R.id.linear_ask_medicine));
        // btn_search being shown is taken as the medicine tab being in front.
        assertTrue(activity.findViewById(R.id.btn_search).isShown());
    }
}
