/*
 * Walks a plan through its progress screens and its invoice upload against the test backend, as
 * member "3". The first test goes from the plan list to the detail of plan "101", which hands its
 * remaining count to the submit form in the "num" extra. The form turns down a count above that,
 * an unparseable count and a missing picture before it posts, and the detail reloads its count on
 * resume. The second test opens plan "103" directly in its awaiting-upload state and uploads one
 * invoice picture through UploadImgActivity with flag 1. Robolectric only records started
 * activities, so each next screen is built from the Intent the previous one started.
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.text;
import static com.belrivel.jinhui.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.PlanItemAdapter;
import com.belrivel.jinhui.adapter.PullRecordItemAdapter;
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
import org.robolectric.android.controller.ActivityController;

import backend.BackendRule;

/** A plan's progress (MyPlan, PlanDetail, SubmitSchedule) and its invoice pictures (UploadImg). */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        // Runs before each test, so every request below is made as member "3".
        BaseApplication.BasePreferences.setUserID("3");
    }

    @Test
    public void progressIsSubmittedAndCountedOffTheRunsLeft() throws Exception {
        MyPlanActivity plans = Robolectric.buildActivity(MyPlanActivity.class).setup().get();
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        PlanItemAdapter rows = (PlanItemAdapter) list.getAdapter();
        waitFor(() -> rows.getData().size() == 1);
        Forms.row(list, 0).performClick();

        // The row click does not launch anything under Robolectric; the detail is built from this
        // recorded Intent instead.
        Intent open = shadowOf(plans).getNextStartedActivity();
        assertEquals("101", open.getStringExtra("id"));
        ActivityController<PlanDetailActivity> controller = Robolectric.buildActivity(PlanDetailActivity.class, open).setup();
        PlanDetailActivity detail = controller.get();
        // Ten runs remain before the submission; the same 10 comes back as the "num" extra below.
        waitFor(() -> text(detail, R.id.item_sy).equals("剩余：10次"));
        assertEquals("进行中", text(detail, R.id.item_state));
        detail.findViewById(R.id.btn_sure).performClick();

        Intent submit = shadowOf(detail).getNextStartedActivity();
        assertEquals(10, submit.getIntExtra("num", 0));
        SubmitScheduleActivity form = Robolectric.buildActivity(SubmitScheduleActivity.class, submit).setup().get();
        EditText num = form.findViewById(R.id.et_num);
        num.setText("11");
        form.findViewById(R.id.btn_sure).performClick();
        // 11 exceeds the 10 remaining, so the form refuses with a toast and writes the remaining
        // count back into the field.
        assertEquals("所填数量不能超过剩余数量", Forms.toast());
        assertEquals("10", num.getText().toString());
        num.setText("99999999999");                               // more than an int holds
        form.findViewById(R.id.btn_sure).performClick();
        // The eleven-digit number cannot be parsed as an int, and the form answers with the
        // enter-a-count toast rather than the over-the-remaining one.
        assertEquals("请输入完成数量", Forms.toast());
        num.setText("3");
        ((EditText) form.findViewById(R.id.et_content)).setText("完成3次随访");
        form.findViewById(R.id.btn_sure).performClick();
        assertEquals("请上传图片", Forms.toast());
        // Clicking row 0 of the picture grid starts the picker that Forms.pick then answers with
        // visit.png.
        Forms.row(form.findViewById(R.id.recyclerView), 0).performClick();
        Forms.pick(form, "visit.png");
        form.findViewById(R.id.btn_sure).performClick();

        waitFor(form::isFinishing);
        assertEquals("提交成功", Forms.toast());
        // The record for plan "101" holds the typed count and text, and one picture whose address
        // is on the test server, so the picture went through the server before the record was
        // posted.
        JsonObject record = server.store().find("records", "rid", "101");
        assertEquals("3", record.get("wcnum").getAsString());
        assertEquals("完成3次随访", record.get("des").getAsString());
        JsonArray img = record.getAsJsonArray("img");
        assertEquals(1, img.size());
        assertTrue(img.get(0).getAsString().startsWith(server.url()));

        // Pausing and resuming makes the detail reload: the 10 remaining minus the 3 submitted
        // gives "剩余：7次", and the new record heads the list.
        controller.pause().resume();
        waitFor(() -> text(detail, R.id.item_sy).equals("剩余：7次"));
        RecyclerView records = detail.findViewById(R.id.recyclerView);
        assertEquals("3", ((PullRecordItemAdapter) records.getAdapter()).getData().get(0).wcnum);
    }

    @Test
    public void invoicePicturesAreUploadedForThePlan() throws Exception {
        // Built with only the plan id, skipping the plan list; plan "103" is in its
        // awaiting-upload state.
        Intent open = new Intent().putExtra("id", "103");
        PlanDetailActivity detail = Robolectric.buildActivity(PlanDetailActivity.class,
                open.setClass(RuntimeEnvironment.getApplication(), PlanDetailActivity.class)).setup().get();
        waitFor(() -> text(detail, R.id.item_state).equals("待上传"));
        // In that state the bottom bar shows while the progress button is hidden, leaving btn_post
        // as the way on.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linear_bottom).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_sure).getVisibility());
        detail.findViewById(R.id.btn_post).performClick();

        Intent upload = shadowOf(detail).getNextStartedActivity();
        // Flag 1 selects the invoice variant of the upload screen, whose title is checked next.
        assertEquals(1, upload.getIntExtra("flag", 0));
        UploadImgActivity form = Robolectric.buildActivity(UploadImgActivity.class, upload).setup().get();
        assertEquals("上传发票", text(form, R.id.title_factory1_tx));
        RecyclerView grid = form.findViewById(R.id.recyclerView);
        Forms.row(grid, 0).performClick();
        Forms.pick(form, "invoice.png");
        // The grid grows from one item to two once the picked picture is added, which marks the
        // pick as done before submitting.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        form.findViewById(R.id.btn_sure).performClick();

        waitFor(form::isFinishing);
        assertEquals("提交成功", Forms.toast());
        // The uploaded picture is stored under plan "103"'s "fap" object; its address starts with
        // the test server's and ends with the picked file name.
        JsonArray fap = server.store().find("plans", "id", "103").getAsJsonObject("fap").getAsJsonArray("img");
        assertEquals(1, fap.size());
        assertTrue(fap.get(0).getAsString().startsWith(server.url()) && fap.get(0).getAsString().endsWith("invoice.png"));
    }
}
