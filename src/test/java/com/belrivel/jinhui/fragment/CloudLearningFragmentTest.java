package com.belrivel.jinhui.fragment;

import static com.belrivel.jinhui.MainScreen.shows;
import static com.belrivel.jinhui.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belrivel.jinhui.MainActivity;
import com.belrivel.jinhui.MainScreen;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.TestUtil;
import com.belrivel.jinhui.activity.CommonWebActivity;
import com.belrivel.jinhui.conn.YxsIndexPost;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Opens MainActivity, switches to the cloud tab and checks the index it loads from the server:
 * news titles, the 冠心病 entry and an open survey show, and an ended survey does not. The second
 * test uses the loaded tab's controls. layout_swszx shows the overlay layout_dialog, and tapping
 * that overlay hides it. layout_top2 starts CommonWebActivity with a Web bean whose web field
 * points at web/single?id=81 on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudLearningFragmentTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void cloudTabShowsTheIndexFromTheServer() {
        MainActivity activity = MainScreen.start();

        tap(activity.findViewById(R.id.navigation_yxs));

        // Only the first title is polled; the checks after it assume the whole index is bound by
        // then.
        TestUtil.waitFor(() -> shows(activity, "2型糖尿病诊疗新进展学术会议召开"));
        assertTrue(shows(activity, "冠心病"));
        assertTrue(shows(activity, "基层慢病用药情况调研"));
        assertFalse(shows(activity, "2023年抗生素使用回顾"));   // an ended survey
    }

    @Test
    public void eventPagesAndQrCodesOpen() {
        MainActivity activity = MainScreen.start();
        tap(activity.findViewById(R.id.navigation_yxs));
        TestUtil.waitFor(() -> shows(activity, "冠心病"));

        tap(activity.findViewById(R.id.layout_swszx));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_dialog).getVisibility());
        tap(activity.findViewById(R.id.layout_dialog));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_dialog).getVisibility());

        tap(activity.findViewById(R.id.layout_top2));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), started.getComponent().getClassName());
        // The bean is read back through getSerializableExtra and cast, so the extra must be put as
        // a YxsIndexPost.DataBean.Web and keep its web field.
        assertEquals(server.url() + "web/single?id=81", ((YxsIndexPost.DataBean.Web) started.getSerializableExtra("bean")).web);
    }
}
