/*
 * Exercises the medical screens against the BackendRule backend: medicine search and brand lists,
 * illness categories and search, the self-diagnosis chat, consultations and their follow-ups. Most
 * tests move from screen to screen by building the next activity from the intent the previous one
 * recorded, then wait for the backend's answer before asserting. Several tests switch the
 * logged-in member, so which member owns a row depends on the order of the setUserID calls inside
 * a test.
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.text;
import static com.belrivel.jinhui.TestUtil.waitFor;
import static com.belrivel.jinhui.activity.Forms.open;
import static com.belrivel.jinhui.activity.Forms.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication.BasePreferences;
import com.belrivel.jinhui.bean.MedicineCommonItem;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.BackendRule;

/** The medical screens: medicines, illnesses, the self-diagnosis chat, consultations and their follow-ups. */
@RunWith(RobolectricTestRunner.class)
public class MedicalTest {

    @Rule
    public BackendRule server = new BackendRule();
    /**
     * The follow-up test writes its picture here. JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void searchShowsOnlyMatchingMedicinesAndKeepsTheTerm() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        type(search, R.id.et_search, "硝苯地平");
        click(search, R.id.btn_search);
        MedicineListActivity list = open(search, MedicineListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_medicine);
        // Two medicines match the term. Each row's name is checked to contain the term, so the
        // list shows only matches.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            assertTrue(text(row(rv, i), R.id.item_name).contains("硝苯地平"));
        }
        assertEquals("搜索结果", text(list, R.id.title_factory1_tx));

        // the term is kept: the next search screen offers it as a tag that searches again
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A new search screen offers the kept term as its first tag, so the term outlived the
        // first screen.
        ViewGroup tags = again.findViewById(R.id.tab_flowlayout);
        assertEquals("硝苯地平", ((TextView) tags.getChildAt(0)).getText().toString());
        tags.getChildAt(0).performClick();
        // Tapping the tag starts a search with the term in the "title" extra.
        assertEquals("硝苯地平", shadowOf(again).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void medicineOfABrandOpensItsDetailAndCollectsIt() {
        BasePreferences.setUserID("2");
        // The brand id "1" goes in the "id" extra, and the list's title shows that brand's name.
        MedicineListActivity list = Robolectric.buildActivity(MedicineListActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_medicine);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("金汇制药", text(list, R.id.title_factory1_tx));
        row(rv, 0).performClick();
        MedicineDetailActivity detail = open(list, MedicineDetailActivity.class);
        waitFor(() -> "硝苯地平缓释片".equals(text(detail, R.id.tv_medicine_name)));
        assertEquals("生产厂家：金汇制药", text(detail, R.id.tv_cjname));
        assertEquals("1", text(detail, R.id.tv_fk_num));

        click(detail, R.id.btn_collect);
        waitFor(() -> detail.findViewById(R.id.img_collect).isSelected());
        // The collection is stored for member "2" under type id "2", the medicine type, with the
        // medicine's id "1".
        assertNotNull(collect("2", "2", "1"));
        // The more button opens the list screen for this medicine.
        click(detail, R.id.btn_more);
        assertEquals(LxfkListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void illnessCategoryShowsItsEntriesAndSearchFindsOnlyMatches() {
        BasePreferences.setUserID("2");
        IllnessCategoryActivity category = Robolectric.buildActivity(IllnessCategoryActivity.class).setup().get();
        RecyclerView left = category.findViewById(R.id.recyclerView);
        RecyclerView right = category.findViewById(R.id.recyclerView1);
        // The left list holds two categories, and the right list starts with the first category's
        // entries.
        waitFor(() -> left.getAdapter().getItemCount() == 2);
        assertEquals(2, right.getAdapter().getItemCount());     // 内科: 心血管, 内分泌
        // Tapping the second category replaces the right list with its single entry group.
        row(left, 1).performClick();                             // 儿科
        assertEquals(1, right.getAdapter().getItemCount());
        ViewGroup entries = row(right, 0).findViewById(R.id.item_flow);
        assertEquals("小儿腹泻", ((TextView) entries.getChildAt(0)).getText().toString());
        // Each entry is a tag in a flow layout inside the row, and tapping the tag opens its
        // detail.
        entries.getChildAt(0).performClick();
        IllnessDetailActivity detail = open(category, IllnessDetailActivity.class);
        waitFor(() -> "小儿腹泻".equals(text(detail, R.id.tv_title)));
        assertEquals(3, ((TabLayout) detail.findViewById(R.id.tl_main)).getTabCount());
        click(detail, R.id.btn_collect);
        waitFor(() -> detail.findViewById(R.id.img_collect).isSelected());
        // The illness is collected under type id "3" with collect_id "4".
        assertNotNull(collect("2", "3", "4"));

        // Search runs from the category screen and opens a separate result list, which shows only
        // the one matching illness.
        type(category, R.id.et_search, "糖");
        click(category, R.id.btn_search);
        IllnessListActivity found = open(category, IllnessListActivity.class);
        RecyclerView rv = found.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("糖尿病", text(row(rv, 0), R.id.item_title));
    }

    @Test
    public void chatAnswersReachTheChosenDoctorsReceivedConsultations() {
        BasePreferences.setUserID("2");
        InterrogationActivity home = Robolectric.buildActivity(InterrogationActivity.class).setup().get();
        click(home, R.id.btn_zjwz);
        DoctorListActivity doctors = open(home, DoctorListActivity.class);
        RecyclerView rv = doctors.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).performClick();
        ChatActivity chat = open(doctors, ChatActivity.class);
        ViewGroup choices = chat.findViewById(R.id.tag_flow);
        // Only two tags are expected here because the chat's last topic is typed, not offered as a
        // tag.
        waitFor(() -> choices.getChildCount() == 2);             // the last topic is typed, not a tag
        choose(chat, "头痛");
        // how long: the duration wheel, left at its first values
        Dialog wheel = ShadowDialog.getLatestDialog();
        // Confirming the duration wheel unchanged yields the "1分钟" that ends up in "ztalk".
        wheel.findViewById(R.id.btn_sure).performClick();
        choose(chat, "男");
        choose(chat, "30");
        ((ViewGroup) chat.findViewById(R.id.tag_flow)).getChildAt(0).performClick();  // 恶心
        choose(chat, "乏力");
        choose(chat, "没有");
        // The consultation is found by its "ztalk" value, which joins the chosen topic and the
        // duration with a comma.
        JsonObject sent = waitFor(() -> server.store().find("consultations", "ztalk", "头痛,1分钟"));
        // "yid" is the id of the doctor picked from the list, so the consultation reaches that
        // doctor.
        assertEquals("1", sent.get("yid").getAsString());
        assertEquals("男", sent.get("sex").getAsString());
        assertEquals("30", sent.get("age").getAsString());
        assertEquals("恶心,乏力", sent.get("xtalk").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // From here member "1" is logged in, and its received list must show the consultation that
        // member "2" just sent.
        BasePreferences.setUserID("1");                          // the doctor
        MyJiezhenActivity received = Robolectric.buildActivity(MyJiezhenActivity.class).setup().get();
        RecyclerView list = received.findViewById(R.id.recyclerView);
        // The list is shown only once its row has loaded, so the wait checks both the count and
        // the visibility.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getVisibility() == View.VISIBLE);
        assertEquals("头痛,1分钟", text(row(list, 0), R.id.item_main));
        row(list, 0).performClick();
        Intent open = shadowOf(received).getNextStartedActivity();
        assertEquals(sent.get("id").getAsString(), open.getStringExtra("id"));
        // Opening a received consultation passes its id and flag 1. The same flag, given to
        // SubmitQAActivity, selects the reply form.
        assertEquals(1, open.getIntExtra("flag", 0));
    }

    @Test
    public void followUpWithAPictureIsStoredOnTheConsultation() throws Exception {
        BasePreferences.setUserID("2");
        InterrogationActivity home = Robolectric.buildActivity(InterrogationActivity.class).setup().get();
        RecyclerView mine = home.findViewById(R.id.rv_doctor);
        // Member "2" already has one consultation, and it is opened from the home screen's list.
        waitFor(() -> mine.getAdapter().getItemCount() == 1);
        row(mine, 0).performClick();
        WenzhenDetailActivity detail = open(home, WenzhenDetailActivity.class);
        waitFor(() -> "张医生".equals(text(detail, R.id.tv_name)));
        assertEquals("头痛,3天", text(detail, R.id.tv_zhusu));
        click(detail, R.id.btn_sure);
        SubmitQAActivity ask = open(detail, SubmitQAActivity.class);
        type(ask, R.id.et_content, "吃药后还是头痛");
        RecyclerView pictures = ask.findViewById(R.id.recyclerView);
        // The picture list starts with only the add cell, so row 0 is the cell that opens the
        // picker.
        row(pictures, 0).performClick();                         // the add cell opens the picker
        File picture = folder.newFile("ct.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The picker is answered directly here, with a single URI taken from the temporary folder.
        shadowOf(ask).receiveResult(shadowOf(ask).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // Two cells means the picked picture plus the add cell.
        assertEquals(2, pictures.getAdapter().getItemCount());
        click(ask, R.id.btn_sure);
        waitFor(ask::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject record = server.store().find("records", "wcnum", "吃药后还是头痛");
        // The stored record points at consultation "1" through "rid", and "des" is checked to be
        // "2".
        assertEquals("1", record.get("rid").getAsString());
        assertEquals("2", record.get("des").getAsString());
        // "img" is stored as a JSON array, and its first entry must end with the picked file's
        // name.
        assertTrue(record.getAsJsonArray("img").get(0).getAsString().endsWith("ct.png"));
    }

    @Test
    public void emptyFollowUpOrReplyToastsItsHint() {
        // Flag 2 opens the follow-up form, which rejects an empty description.
        SubmitQAActivity ask = Robolectric.buildActivity(SubmitQAActivity.class,
                new Intent().putExtra("flag", 2).putExtra("id", "1")).setup().get();
        click(ask, R.id.btn_sure);
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        SubmitQAActivity reply = Robolectric.buildActivity(SubmitQAActivity.class,
                new Intent().putExtra("flag", 1).putExtra("id", "1")).setup().get();
        // Flag 1 opens the reply form. Three spaces count as empty, so the answer is trimmed
        // before it is checked.
        type(reply, R.id.et_content, "   ");
        click(reply, R.id.btn_sure);
        assertEquals("请输入您的回答", ShadowToast.getTextOfLatestToast());
        // The records table still holds only its one earlier row, so neither rejected submit
        // stored anything.
        assertEquals(1, server.store().table("records").size());
    }

    @Test
    public void knowledgeResolutionShowsItsMedicineAndQuestions() {
        KnowledgeResolutionActivity page = Robolectric.buildActivity(KnowledgeResolutionActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        // The page fills after setup, and its title is the medicine name followed by the word for
        // analysis.
        waitFor(() -> "硝苯地平缓释片用药解析".equals(text(page, R.id.tv_title)));
        assertEquals("硝苯地平缓释片", text(page, R.id.tv_medicine_name));
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        RecyclerView questions = page.findViewById(R.id.rv_question);
        // Selecting the second tab makes the question list visible, and it holds one question.
        assertEquals(View.VISIBLE, questions.getVisibility());
        assertEquals(1, questions.getAdapter().getItemCount());
        // Tapping the medicine block starts a screen with the medicine's id "1".
        click(page, R.id.linear_medicine);
        assertEquals("1", shadowOf(page).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void watchMoreOpensTheListOfTheTappedBrand() {
        ArrayList<MedicineCommonItem> brands = new ArrayList<>();
        for (String[] each : new String[][]{{"1", "金汇制药"}, {"2", "康宁药业"}}) {
            MedicineCommonItem brand = new MedicineCommonItem();
            brand.id = each[0];
            brand.title = each[1];
            brands.add(brand);
        }
        WatchMoreActivity more = Robolectric.buildActivity(WatchMoreActivity.class,
                new Intent().putExtra("list", brands)).setup().get();
        RecyclerView rv = more.findViewById(R.id.recyclerView);
        assertEquals("康宁药业", text(row(rv, 1), R.id.item_name));
        // Tapping the second brand must open the list for that brand, not the first one, which the
        // title confirms.
        row(rv, 1).performClick();
        MedicineListActivity list = open(more, MedicineListActivity.class);
        waitFor(() -> "康宁药业".equals(text(list, R.id.title_factory1_tx)));
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.rv_medicine)).getAdapter().getItemCount());
    }

    /** Taps the chat's choice with that text, then confirms it. */
    private static void choose(ChatActivity chat, String choice) {
        // Finds the tag by its exact text, taps it and confirms it. A missing choice fails the
        // test as an AssertionError instead of clicking nothing.
        ViewGroup tags = chat.findViewById(R.id.tag_flow);
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (choice.equals(((TextView) tags.getChildAt(i)).getText().toString())) {
                tags.getChildAt(i).performClick();
                click(chat, R.id.btn_sure);
                return;
            }
        }
        throw new AssertionError("no choice " + choice);
    }

    /**
     * Scans the collects table row by row and returns the first one that matches member, type and
     * object id. It returns null when there is none, so callers assert on null.
     */
    private JsonObject collect(String mid, String typeId, String id) {
        for (JsonElement row : server.store().table("collects")) {
            JsonObject each = row.getAsJsonObject();
            if (each.get("member_id").getAsString().equals(mid) && each.get("type_id").getAsString().equals(typeId)
                    && each.get("collect_id").getAsString().equals(id)) {
                return each;
            }
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        // Clicks whatever view has that id. A missing view fails as a NullPointerException.
        activity.findViewById(id).performClick();
    }
}
