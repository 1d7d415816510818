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
import com.belrivel.jinhui.conn.CollectPost;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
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

import java.util.ArrayList;
import java.util.List;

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

    /** A collected object of the table, stored as member/collect stores a collect (type 1) or a like (type 2) of member 2. */
    private JsonObject collect(String typeId, String table, String title, String action) {
        JsonObject object = new JsonObject();
        object.addProperty("title", title);
        server.store().add(table, object);
        JsonObject row = new JsonObject();
        row.addProperty("member_id", "2");
        row.addProperty("type_id", typeId);
        row.addProperty("collect_id", object.get("id").getAsString());
        row.addProperty("type", action);
        server.store().add("collects", row);
        return object;
    }

    // CollectActivity stays out of the build with MainActivity (its "go shopping" button shows the
    // home tab), so the list's request is driven through the screen's presenter call.
    @Test
    public void collectionsListedPerTabAndPaged() {
        for (int i = 1; i <= 12; i++) {
            collect("1", "news", "收藏资讯" + i, "1");
        }
        collect("1", "news", "点赞资讯", "2");
        collect("2", "medicines", "收藏药品", "1");
        List<CollectPost.Info> pages = new ArrayList<>();
        CommonPresenter presenter = new CommonPresenter();
        presenter.attachView(new CommonView<Object>() {
            @Override
            public void initSuccess(Object info) {
                pages.add((CollectPost.Info) info);
            }

            @Override
            public void initFail(String code) {
            }
        });

        presenter.getCollect(RuntimeEnvironment.getApplication(), 1, "2", "1", false);
        CollectPost.Info first = waitFor(() -> pages.size() == 1 ? pages.get(0) : null);
        assertEquals(10, first.data.data.size());
        assertEquals(2, first.data.last_page);
        assertEquals("收藏资讯12", first.data.data.get(0).collect_id.title);
        presenter.getCollect(RuntimeEnvironment.getApplication(), 2, "2", "1", false);
        CollectPost.Info second = waitFor(() -> pages.size() == 2 ? pages.get(1) : null);
        assertEquals(2, second.data.current_page);
        assertEquals(2, second.data.data.size());
        assertEquals("收藏资讯1", second.data.data.get(1).collect_id.title);

        presenter.getCollect(RuntimeEnvironment.getApplication(), 1, "2", "2", false);
        CollectPost.Info medicines = waitFor(() -> pages.size() == 3 ? pages.get(2) : null);
        assertEquals(1, medicines.data.data.size());
        assertEquals("收藏药品", medicines.data.data.get(0).collect_id.title);
    }
}
