package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/** The "Me" entries: profile (E3), feedback (E5) and contact (E6). */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        BaseApplication.BasePreferences.setUserID("2");
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void profileUploadsTheAvatarAndSavesTheNickname() throws Exception {
        UpdateInfoActivity activity = start(UpdateInfoActivity.class,
                new Intent().putExtra("name", "13800000002").putExtra("url", ""));
        assertEquals("13800000002", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        activity.findViewById(R.id.btn_upload).performClick();
        Forms.pick(activity, "avatar.png");
        String url = waitFor(() -> Forms.<String>state(activity, "path"));
        ((EditText) activity.findViewById(R.id.et_name)).setText("小王");
        activity.findViewById(R.id.btn_sure).performClick();

        waitFor(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = server.store().find("users", "id", "2");
        assertEquals("小王", user.get("nickname").getAsString());
        assertEquals(url, user.get("avatar").getAsString());
        assertTrue(url.startsWith(server.url()) && url.endsWith("avatar.png"));
    }

    @Test
    public void feedbackIsStored() {
        FeedBackActivity activity = start(FeedBackActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        assertEquals("8/500字", ((TextView) activity.findViewById(R.id.tv_length)).getText().toString());
        activity.findViewById(R.id.btn_sure).performClick();

        waitFor(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject row = server.store().table("feedbacks").get(0).getAsJsonObject();
        assertEquals("2", row.get("member_id").getAsString());
        assertEquals("希望增加夜间模式", row.get("content").getAsString());
    }

    @Test
    public void contactShowsTheServiceAndDials() {
        ContractUsActivity activity = start(ContractUsActivity.class, new Intent());
        TextView phone = activity.findViewById(R.id.tv_phone);
        waitFor(() -> phone.getText().length() > 0);
        assertEquals("400-800-1234", phone.getText().toString());
        assertEquals("客服中心工作时间：周一至周五 9:00-18:00", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());

        activity.findViewById(R.id.btn_call).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.common_dialog_affirm).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }
}
