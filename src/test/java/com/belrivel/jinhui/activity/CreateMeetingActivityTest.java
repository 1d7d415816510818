/*
 * Drives the meeting-creation screen under Robolectric against the in-memory backend that
 * BackendRule provides. One test fills every field, confirms each picker dialog at its defaults,
 * answers the picture picker with two cache files, submits, and then checks the stored meeting row
 * and the bytes served at an uploaded URL. The other test submits an empty form and checks the
 * hint toast and that no meeting was stored. JUnit builds a new test object for every test, so
 * each test gets its own rule instance.
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.text;
import static com.belrivel.jinhui.TestUtil.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.view.picker.ProvinceEntity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import backend.BackendRule;

/** Creating a meeting uploads its pictures and stores it; an empty theme toasts its hint. */
@RunWith(RobolectricTestRunner.class)
public class CreateMeetingActivityTest {

    /**
     * The tests read the meeting that the screen submitted from this rule's store, and they fetch
     * the uploaded picture back over its URL.
     */
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Logs in member "1", which comes back as the stored meeting's "mid". The wait holds until the
     * screen's private "data" field is set and the province list is filled, so the type and area
     * dialogs opened later have entries to confirm.
     */
    private CreateMeetingActivity open() {
        BaseApplication.BasePreferences.setUserID("1");
        CreateMeetingActivity activity = Robolectric.setupActivity(CreateMeetingActivity.class);
        waitFor(() -> Forms.state(activity, "data") != null && !ProvinceEntity.list.isEmpty());
        return activity;
    }

    /**
     * Sets the text directly, with no key events, which is enough for a screen that reads the
     * fields only when the form is submitted.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aMeetingWithTwoPicturesIsStored() throws Exception {
        CreateMeetingActivity activity = open();
        type(activity, R.id.et_theme, "高血压用药沙龙");
        type(activity, R.id.et_zjr, "李主任");
        type(activity, R.id.et_chrs, "30");
        type(activity, R.id.et_rwmc, "沙龙推广");
        type(activity, R.id.et_content, "基层高血压用药交流");
        // Each dialog is confirmed without changing its wheels, so time and area are later
        // compared with what the buttons show, not with fixed values.
        activity.findViewById(R.id.btn_select_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.date_pick_sure).performClick();
        activity.findViewById(R.id.btn_select_area).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.queding_btn1).performClick();
        // Picks the yes answer, which is stored as the "isqun" value asserted below.
        activity.findViewById(R.id.btn_yes).performClick();
        activity.findViewById(R.id.btn_select_type).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();

        // The product picker is answered with its own list and the first entry checked. The label
        // the button then shows is kept because "rwpro" only has to contain it.
        activity.findViewById(R.id.btn_select_product).performClick();
        Forms.answerFirstChecked(activity);
        String product = text(activity, R.id.btn_select_product);

        RecyclerView pictures = activity.findViewById(R.id.recyclerView);
        // Row 0 of the picture list is the add cell, and clicking it opens the picker answered
        // below.
        Forms.row(pictures, 0).performClick();
        File one = new File(activity.getCacheDir(), "one.png");
        File two = new File(activity.getCacheDir(), "two.png");
        Files.write(one.toPath(), new byte[]{1, 2, 3});
        Files.write(two.toPath(), new byte[]{4, 5});
        Intent picked = new Intent();
        // Two URIs in ClipData stand for a multi-select pick. One URI goes in as the raw first
        // item and the other is added after it, so two.png is second.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(one));
        clip.addItem(new ClipData.Item(Uri.fromFile(two)));
        picked.setClipData(clip);
        Forms.answer(activity, picked);
        // Three cells means two pictures plus the add cell.
        waitFor(() -> pictures.getAdapter().getItemCount() == 3);

        activity.findViewById(R.id.btn_sure).performClick();

        // The upload and the store happen after the click returns, so the test waits for the row
        // instead of reading it at once.
        waitFor(() -> server.store().table("meetings").size() == 1);
        JsonObject meeting = server.store().table("meetings").get(0).getAsJsonObject();
        assertEquals("1", meeting.get("mid").getAsString());
        assertEquals("高血压用药沙龙", meeting.get("title").getAsString());
        assertEquals(text(activity, R.id.btn_select_time), meeting.get("kstime").getAsString());
        assertEquals(text(activity, R.id.btn_select_area), meeting.get("area").getAsString());
        assertEquals("是", meeting.get("isqun").getAsString());
        assertEquals("线上学术推广", meeting.get("rwtype").getAsString());
        assertTrue(meeting.get("rwpro").getAsString().contains(product));
        // "pic" holds the uploaded URLs joined by commas. Fetching the second one and getting the
        // bytes {4, 5} proves that both the order and the content of two.png survived the upload.
        String[] urls = meeting.get("pic").getAsString().split(",");
        assertEquals(2, urls.length);
        try (InputStream in = new URL(urls[1]).openStream()) {
            assertArrayEquals(new byte[]{4, 5}, in.readAllBytes());
        }
        // The success toast is checked only after the screen finishes, which the screen does once
        // the server has answered.
        waitFor(() -> activity.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyThemeToastsItsHint() {
        CreateMeetingActivity activity = open();
        // No wait is needed here: the empty theme is rejected on the click itself, and the empty
        // table shows that no request stored anything.
        activity.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入会议主题", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().table("meetings").isEmpty());
    }
}
