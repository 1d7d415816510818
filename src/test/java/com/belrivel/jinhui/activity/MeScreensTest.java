/*
 * Robolectric tests that drive the "Me" screens against a BackendRule server while logged in as
 * member 2, and check both what the screens show and what rows the server's store holds. Each test
 * starts an activity, acts through its views and uses waitFor to poll until the asynchronous
 * answer has reached the screen. The collections test seeds collect rows directly through the
 * collect helper before opening the list. It then pages through the list, removes a collection
 * from a detail screen and switches tabs, so the steps must run in the order written.
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.text;
import static com.belrivel.jinhui.TestUtil.waitFor;
import static com.belrivel.jinhui.activity.Forms.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.jinhui.MainActivity;
import com.belrivel.jinhui.MainScreen;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.conn.CollectPost;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/** The "Me" entries: profile, feedback, contact and collections. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    /**
     * Gives each test a server whose store() the screens read and write and the assertions
     * inspect; its url() is also the prefix expected on the uploaded avatar.
     */
    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        // Runs before every test, so the feedback row's member_id and the Me tab's default name
        // both come from member 2.
        BaseApplication.BasePreferences.setUserID("2");
    }

    @Test
    public void profileUploadsTheAvatarAndSavesTheNicknameShownOnMe() throws Exception {
        // The controller is kept so the test can later pause and resume the main activity, which
        // makes the Me tab reload.
        ActivityController<MainActivity> main = MainScreen.controller();
        MainScreen.tap(main.get().findViewById(R.id.navigation_my));
        // Waits until the Me tab has loaded the profile, shown as the member's phone number,
        // before opening the update screen.
        waitFor(() -> MainScreen.shows(main.get(), "13800000002"));
        MainScreen.tap(main.get().findViewById(R.id.linear_update));
        // The update screen is built from the intent the Me tab fired, so it receives whatever
        // extras that tap passed.
        UpdateInfoActivity activity = start(UpdateInfoActivity.class, shadowOf(main.get()).getNextStartedActivity());
        assertEquals("13800000002", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        // The upload click opens a picker that Forms.pick answers with avatar.png; the test then
        // polls the activity's "path" field until it holds the uploaded URL.
        activity.findViewById(R.id.btn_upload).performClick();
        Forms.pick(activity, "avatar.png");
        String url = waitFor(() -> Forms.<String>state(activity, "path"));
        ((EditText) activity.findViewById(R.id.et_name)).setText("小王");
        activity.findViewById(R.id.btn_sure).performClick();

        // Waiting for the finish ensures the save has been answered before the toast and the
        // stored row are checked.
        waitFor(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = server.store().find("users", "id", "2");
        assertEquals("小王", user.get("nickname").getAsString());
        assertEquals(url, user.get("avatar").getAsString());
        // The URL lies on this test server and ends with the picked file's name, so the avatar
        // went through the server's upload.
        assertTrue(url.startsWith(server.url()) && url.endsWith("avatar.png"));
        // Pausing and resuming makes the Me tab reload the profile, which is where the new
        // nickname has to appear.
        main.pause().resume();
        waitFor(() -> MainScreen.shows(main.get(), "小王"));
    }

    @Test
    public void feedbackIsStored() {
        FeedBackActivity activity = start(FeedBackActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        // The counter shows the typed length over the 500-character limit; the typed text is eight
        // characters long, hence 8.
        assertEquals("8/500字", ((TextView) activity.findViewById(R.id.tv_length)).getText().toString());
        activity.findViewById(R.id.btn_sure).performClick();

        waitFor(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Only row 0 of the feedbacks table is read, so these checks hold only if the submitted
        // feedback is the first row stored there.
        JsonObject row = server.store().table("feedbacks").get(0).getAsJsonObject();
        assertEquals("2", row.get("member_id").getAsString());
        assertEquals("希望增加夜间模式", row.get("content").getAsString());
    }

    @Test
    public void contactShowsTheServiceDialsAndSavesTheQrCode() {
        ContractUsActivity activity = start(ContractUsActivity.class, new Intent());
        TextView phone = activity.findViewById(R.id.tv_phone);
        // The phone number arrives asynchronously, so the test waits until the text is non-empty
        // before comparing it.
        waitFor(() -> phone.getText().length() > 0);
        assertEquals("400-800-1234", phone.getText().toString());
        assertEquals("客服中心工作时间：周一至周五 9:00-18:00", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());

        activity.findViewById(R.id.btn_call).performClick();
        // The call button opens a confirm dialog, and only its affirm button fires the ACTION_DIAL
        // intent that carries the shown number as a tel: URI.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.common_dialog_affirm).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        // Storage permissions are granted first, so the save click carries on to the
        // saved-to-album toast that the test waits for.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Member 2 collects (type 1) or likes (type 2) the object of the type (1 news, 2 medicine, 4 doctor), as member/collect stores it. */
    private void collect(String typeId, String id, String action) {
        JsonObject row = new JsonObject();
        row.addProperty("member_id", "2");
        row.addProperty("type_id", typeId);
        row.addProperty("collect_id", id);
        row.addProperty("type", action);
        // The row goes straight into the collects table without passing through the app, so the
        // list sees it on its first load.
        server.store().add("collects", row);
    }

    @Test
    public void collectionsListedPerTabPagedAndOpened() {
        // Twelve copies of news 1 with numbered titles are each collected with type 1, so the news
        // tab has 12 rows, which it serves as a page of 10 and a page of 2.
        for (int i = 1; i <= 12; i++) {
            JsonObject news = server.store().find("news", "id", "1").deepCopy();
            news.addProperty("title", "收藏资讯" + i);
            collect("1", server.store().add("news", news).get("id").getAsString(), "1");
        }
        // Likes news 1 with type 2; the news tab still counts 12, so a like is not listed as a
        // collection.
        collect("1", "1", "2");
        collect("2", "1", "1");
        collect("4", "1", "1");
        MainActivity main = MainScreen.start();
        MainScreen.tap(main.findViewById(R.id.navigation_my));
        MainScreen.tap(main.findViewById(R.id.btn_collect));
        // Built through a kept controller so the list can later be paused and resumed to reload
        // after the detail screen uncollects a row.
        ActivityController<CollectActivity> screen = Robolectric.buildActivity(CollectActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        CollectActivity activity = screen.get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        Forms.row(list, 9);                                  // the last row shown asks for page 2
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // The last collection added is at the top and the first at the bottom, so the list is
        // newest first.
        assertEquals("收藏资讯12", text(Forms.row(list, 0), R.id.item_title));
        assertEquals("收藏资讯1", text(Forms.row(list, 11), R.id.item_title));

        // the first one opened and un-collected in its detail: back on the list, it is gone and no row is lost
        Forms.row(list, 0).performClick();
        AcademicPromotionDetailActivity detail = start(AcademicPromotionDetailActivity.class, shadowOf(activity).getNextStartedActivity());
        View collected = detail.findViewById(R.id.img_collect);
        // The detail screen loads its collected state asynchronously; clicking the icon once it is
        // selected removes the collection.
        waitFor(collected::isSelected);
        collected.performClick();
        waitFor(() -> !collected.isSelected());
        screen.pause().resume();
        // The reload starts again at page 1 (10 rows), and page 2 now brings 11 rather than 12;
        // the removed top row is gone, so the top is now the eleventh title.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        Forms.row(list, 9);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("收藏资讯11", text(Forms.row(list, 0), R.id.item_title));
        assertEquals("收藏资讯1", text(Forms.row(list, 10), R.id.item_title));

        TabLayout tabs = activity.findViewById(R.id.tl_main);
        // Tab index 1 lists the one collected medicine, and its row opens MedicineDetailActivity
        // with the collected object's id.
        tabs.getTabAt(1).select();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("硝苯地平缓释片", text(Forms.row(list, 0), R.id.item_name));
        Forms.row(list, 0).performClick();
        Intent medicine = shadowOf(activity).getNextStartedActivity();
        assertEquals(MedicineDetailActivity.class.getName(), medicine.getComponent().getClassName());
        assertEquals("1", medicine.getStringExtra("id"));
        tabs.getTabAt(3).select();
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "张医生".equals(text(Forms.row(list, 0), R.id.item_name)));
        // a late answer to a page of the first tab does not replace this tab's rows
        activity.initSuccess(new Gson().fromJson("{code:'200',data:{current_page:2,last_page:2,data:[{collect_id:{title:'收藏资讯1'}}]}}",
                CollectPost.Info.class));
        assertEquals("张医生", text(Forms.row(list, 0), R.id.item_name));
        Forms.row(list, 0).performClick();
        Intent doctor = shadowOf(activity).getNextStartedActivity();
        // A doctor row opens ChatActivity, passing the doctor's id as the "id" extra.
        assertEquals(ChatActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals("1", doctor.getStringExtra("id"));
    }
}
