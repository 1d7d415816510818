package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import backend.BackendRule;

/** Role certification (F2-F6): each form submitted with its pictures and stored with its type. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        BaseApplication.BasePreferences.setUserID("2");     // the seeded unverified member
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the photo slot, picks a picture and waits until the screen keeps its uploaded URL. */
    private static String upload(Activity activity, int slot, String name, String field) throws Exception {
        activity.findViewById(slot).performClick();
        Forms.pick(activity, name);
        return waitFor(() -> Forms.<String>state(activity, field));
    }

    private JsonObject certification() {
        JsonArray rows = server.store().table("certifications");
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    private JsonObject member() {
        return server.store().find("users", "id", "2");
    }

    @Test
    public void academicRepresentativeFromItsOwnStart() throws Exception {
        AcademicRepresentativeActivity activity = start(AcademicRepresentativeActivity.class, new Intent().putExtra("flag", 3));
        assertEquals("代表认证", ((TextView) activity.findViewById(R.id.title_factory1_tx)).getText().toString());
        type(activity, R.id.et_name, "赵代表");
        type(activity, R.id.et_card, "11010519491231002X");
        activity.findViewById(R.id.btn_sure).performClick();
        assertEquals("请上传正面照", ShadowToast.getTextOfLatestToast());

        String front = upload(activity, R.id.btn_zm, "front.png", "path1");
        String back = upload(activity, R.id.btn_fm, "back.png", "path2");
        activity.findViewById(R.id.btn_sure).performClick();

        waitFor(activity::isFinishing);
        assertEquals("已提交认证", ShadowToast.getTextOfLatestToast());
        JsonObject cert = certification();
        assertEquals("3", cert.get("type").getAsString());
        assertEquals("赵代表", cert.get("truename").getAsString());
        assertEquals("11010519491231002X", cert.get("card").getAsString());
        assertEquals(front, cert.get("cardz").getAsString());
        assertEquals(back, cert.get("cardf").getAsString());
        assertTrue(front.endsWith("front.png") && back.endsWith("back.png"));
        assertEquals("3", member().get("type").getAsString());
    }

    @Test
    public void signatureIsUploadedAsAPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        SignNameActivity activity = start(SignNameActivity.class, new Intent());
        activity.findViewById(R.id.hand_write_save).performClick();
        assertEquals("请编辑手写签名", ShadowToast.getTextOfLatestToast());

        View pad = activity.findViewById(R.id.palette_view);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 60, 40, 0));
        activity.findViewById(R.id.hand_write_save).performClick();

        waitFor(activity::isFinishing);
        String url = BaseApplication.BasePreferences.getQm();
        assertTrue(url, url.startsWith(server.url() + "files/") && url.endsWith("mfw.png"));
        assertEquals(url, server.store().table("pictures").get(0).getAsJsonObject().get("url").getAsString());
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(in.read() >= 0);
        }
    }
}
