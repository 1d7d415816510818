/*
 * Robolectric tests of the project (tender), contract and message screens, run against a
 * BackendRule server as the member set through BasePreferences in each test. Caller and picker
 * activities are joined by hand: the picker is built from the intent the caller fired, and its
 * result is fed back with receiveResult. Assertions read both view text and rows in the store's
 * tenders and messages tables. Helpers gather all the text of a list's rows, lay out the message
 * pager so its fragments get views, idle the main looper after clicks and toasts, and confirm the
 * shared confirm dialog. One test has member 4 send a message, then switches to members 1 and 3 to
 * see it arrive.
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.text;
import static com.belrivel.jinhui.TestUtil.waitFor;
import static com.belrivel.jinhui.activity.Forms.open;
import static com.belrivel.jinhui.activity.Forms.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication.BasePreferences;
import com.belrivel.jinhui.fragment.QyxxFragment;
import com.belrivel.jinhui.fragment.XtxxFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import backend.BackendRule;

/**
 * Projects, contracts and messages of the "me" tab: apply for a project, void and delete
 * one, the contract filters, a BOSS's message to members, reading and deleting a message.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectContractMessageTest {

    /**
     * The server whose store the screens use; assertions read its tenders and messages tables
     * directly.
     */
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void applyForProjectThenSeeItInMyProjectsAndItsDetail() {
        // Member 3 owns the new tender; the tender helper checks its mem_id against this member.
        BasePreferences.setUserID("3");
        // The controller is kept so the list can be paused and resumed later to reload after the
        // add.
        ActivityController<MyXiangMuActivity> controller = Robolectric.buildActivity(MyXiangMuActivity.class).setup();
        MyXiangMuActivity mine = controller.get();
        waitFor(() -> shown(list(mine, R.id.recyclerView)).contains("硝苯地平缓释片"));
        click(mine, R.id.btn_add);
        XiangMuAddActivity add = open(mine, XiangMuAddActivity.class);

        click(add, R.id.tv_tbxm);
        Intent pick = shadowOf(add).getNextStartedActivity();
        InitiateTaskActivity projects = Robolectric.buildActivity(InitiateTaskActivity.class, pick).setup().get();
        RecyclerView types = list(projects, R.id.rv_medicine);
        // The picker lists 26 project types.
        waitFor(() -> types.getAdapter().getItemCount() == 26);
        // Four rows are tapped, but only three may be chosen, so the fourth tap is rejected with
        // the limit toast.
        for (int i = 0; i < 4; i++) {
            row(types, i).performClick();
        }
        assertEquals("投标项目最多可选三个", toast());
        click(projects, R.id.btn_commit);
        // Commit sets the result and finishes synchronously, so no wait is needed here.
        assertTrue(projects.isFinishing());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(projects).getResultIntent());
        // The three chosen names are shown joined by commas, while the store keeps their ids as
        // "8,9,10".
        assertEquals("学术临床推广拜访,商业渠道推广拜访,基层临床推广拜访", text(add, R.id.tv_tbxm));

        type(add, R.id.edit_tbcp, "阿托伐他汀钙片");
        type(add, R.id.edit_tbcj, "金汇制药有限公司");
        // The amount is typed with one decimal place and is stored, and later shown, with two:
        // 12345678.9 becomes 12345678.90.
        type(add, R.id.edit_tbje, "12345678.9");
        click(add, R.id.tv_tbsj);
        // Confirming the date dialog unchanged picks today, shown as yyyy-MM-dd here but as
        // yyyy年MM月dd日 on the detail screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.date_pick_sure).performClick();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(add, R.id.tv_tbsj));
        type(add, R.id.edit_xmjl, "李推广");
        type(add, R.id.edit_xmjldh, "13800000003");
        type(add, R.id.edit_yjdz, "北京市东城区帅府园1号");
        type(add, R.id.edit_sjrdh, "13800000004");
        click(add, R.id.btn_commit);
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        JsonObject stored = tender("阿托伐他汀钙片");
        assertEquals("8,9,10", stored.get("report_type_id").getAsString());
        assertEquals("12345678.90", stored.get("t_amount").getAsString());
        // A new tender has status 1; voiding it sets 0 and deleting it from the void tab sets -1,
        // as the next test checks.
        assertEquals("1", stored.get("status").getAsString());

        // Pause and resume make the list reload, so the new tender appears.
        controller.pause().resume();
        RecyclerView rows = list(mine, R.id.recyclerView);
        waitFor(() -> shown(rows).contains("阿托伐他汀钙片"));
        // Row 0 is the new tender: the detail opened from it is expected to show that product
        // name.
        row(rows, 0).performClick();
        XiangMuDetailActivity detail = open(mine, XiangMuDetailActivity.class);
        waitFor(() -> "阿托伐他汀钙片".equals(text(detail, R.id.tv_tbcp)));
        assertEquals("学术临床推广拜访,商业渠道推广拜访,基层临床推广拜访", text(detail, R.id.tv_tbxm));
        assertEquals("12345678.90", text(detail, R.id.tv_tbje));
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), text(detail, R.id.tv_tbsj));
        // The layout_jsyy block stays hidden on the detail of this newly added tender.
        assertEquals(View.GONE, detail.findViewById(R.id.layout_jsyy).getVisibility());
    }

    @Test
    public void voidAProjectThenDeleteItFromTheVoidTab() {
        BasePreferences.setUserID("3");
        MyXiangMuActivity mine = Robolectric.buildActivity(MyXiangMuActivity.class).setup().get();
        RecyclerView rows = list(mine, R.id.recyclerView);
        waitFor(() -> shown(rows).contains("硝苯地平缓释片"));
        assertTrue(row(rows, 0).performLongClick());              // taken, so lifting opens no detail
        // Confirming the dialog voids the tender: it leaves this tab and its stored status becomes
        // 0.
        affirm();
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals("0", server.store().find("tenders", "id", "1").get("status").getAsString());

        TabLayout tabs = mine.findViewById(R.id.tab_layout);
        // Tab index 3 lists the voided tender; a long click and confirm there delete it, which in
        // the store leaves the row with status -1.
        tabs.getTabAt(3).select();
        waitFor(() -> shown(rows).contains("硝苯地平缓释片"));
        row(rows, 0).performLongClick();
        affirm();
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals("-1", server.store().find("tenders", "id", "1").get("status").getAsString());
    }

    @Test
    public void contractsFilteredByStatusAndASignedOneOpensItsFile() {
        BasePreferences.setUserID("3");
        MyHeTongActivity contracts = Robolectric.buildActivity(MyHeTongActivity.class).setup().get();
        RecyclerView rows = list(contracts, R.id.recyclerView);
        // The default filter shows only HT2024002, and its row has no look button.
        waitFor(() -> shown(rows).contains("HT2024002"));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.item_look).getVisibility());

        // The tv_yqs filter shows only HT2024001, whose look button fires ACTION_VIEW with the
        // contract file's URL.
        click(contracts, R.id.tv_yqs);
        waitFor(() -> shown(rows).contains("HT2024001"));
        assertEquals(1, rows.getAdapter().getItemCount());
        row(rows, 0).findViewById(R.id.item_look).performClick();
        Intent view = shadowOf(contracts).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.example.com/contract/HT2024001.pdf", view.getDataString());

        // The tv_fq filter shows only HT2023009.
        click(contracts, R.id.tv_fq);
        waitFor(() -> shown(rows).contains("HT2023009"));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void bossSendsAMessageToTwoMembersAndEachSeesIt() {
        // Member 4 is the sender; members 1 and 3 are the recipients checked below.
        BasePreferences.setUserID("4");
        SendMessageActivity send = Robolectric.buildActivity(SendMessageActivity.class).setup().get();
        type(send, R.id.edit_title, "二季度推广会议");
        type(send, R.id.edit_content, "下周一上午九点召开二季度推广会议。");
        click(send, R.id.layout_choose_person);
        Intent pick = shadowOf(send).getNextStartedActivity();
        MsgChooseUserActivity choose = Robolectric.buildActivity(MsgChooseUserActivity.class, pick).setup().get();
        RecyclerView members = list(choose, R.id.recyclerview_user);
        // The chooser lists three members; typing a character narrows the list to one, and
        // clearing the field brings all three back.
        waitFor(() -> members.getAdapter().getItemCount() == 3);
        type(choose, R.id.edit_print, "张");
        waitFor(() -> members.getAdapter().getItemCount() == 1);
        type(choose, R.id.edit_print, "");
        waitFor(() -> members.getAdapter().getItemCount() == 3);
        // Rows 0 and 2 are selected, which gives the two names shown on the send screen.
        row(members, 0).performClick();
        row(members, 2).performClick();
        click(choose, R.id.btn_ok);
        shadowOf(send).receiveResult(pick, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        // After the result is handed back, the chooser rows still read as phone number, then " -
        // ", then name.
        assertTrue(shown(members).contains("13800000001 - 张医生"));
        // Each chosen name is followed by a comma, including the last one.
        assertEquals("张医生,李推广,", text(send, R.id.tv_choose));
        click(send, R.id.btn_ok);
        waitFor(send::isFinishing);
        assertEquals("发送成功！", toast());

        // Each recipient logs in in turn and opens a fresh message screen, where the message must
        // appear on the company page.
        for (String member : new String[]{"1", "3"}) {
            BasePreferences.setUserID(member);
            MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
            // This radio button moves the pager to page 1, which companyList asserts before
            // reading that page's list.
            click(messages, R.id.rbtn_qyxx);
            RecyclerView company = companyList(messages);
            waitFor(() -> shown(company).contains("二季度推广会议"));
        }
        // The store holds a type 2 message with this title for members 1 and 3 and for no other
        // member.
        assertEquals(new HashSet<>(Arrays.asList("1", "3")), recipients("二季度推广会议"));
    }

    @Test
    public void readingAMessageMarksItRead() {
        BasePreferences.setUserID("3");
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView system = pageList(messages, 0);
        waitFor(() -> shown(system).contains("系统维护通知"));
        View unread = row(system, 0);
        // An unread message shows the view_isread marker; right after the click it turns
        // INVISIBLE, before the detail has loaded.
        assertEquals(View.VISIBLE, unread.findViewById(R.id.view_isread).getVisibility());
        unread.performClick();
        assertEquals(View.INVISIBLE, row(system, 0).findViewById(R.id.view_isread).getVisibility());
        MessageDetailActivity detail = open(messages, MessageDetailActivity.class);
        waitFor(() -> "系统维护通知".equals(text(detail, R.id.tv_gg_title)));
        assertEquals("平台将于本周六凌晨2点至4点进行系统维护，期间暂停服务。", text(detail, R.id.tv_context));
        // Opening the message also sets is_read to 1 on its stored row.
        assertEquals("1", server.store().find("messages", "id", "1").get("is_read").getAsString());
    }

    @Test
    public void deletingAMessageRemovesIt() {
        BasePreferences.setUserID("3");
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView system = pageList(messages, 0);
        // Member 3 has two system messages; the second is deleted with a long click and a confirm.
        waitFor(() -> system.getAdapter().getItemCount() == 2);
        assertTrue(row(system, 1).performLongClick());
        affirm();
        waitFor(() -> "删除成功".equals(toast()));
        // Once the delete toast is shown the list has already dropped the row, and the store no
        // longer has message 2.
        assertEquals(1, system.getAdapter().getItemCount());
        assertFalse(shown(system).contains("认证审核通过"));
        assertNull(server.store().find("messages", "id", "2"));
    }

    @Test
    public void sendingWithNoRecipientToastsItsHint() {
        BasePreferences.setUserID("4");
        SendMessageActivity send = Robolectric.buildActivity(SendMessageActivity.class).setup().get();
        type(send, R.id.edit_title, "通知");
        type(send, R.id.edit_content, "内容");
        click(send, R.id.btn_ok);
        // With no recipient chosen, sending shows the recipient field's own hint as the toast and
        // leaves the screen open.
        assertEquals(((TextView) send.findViewById(R.id.tv_choose)).getHint().toString(), toast());
        assertFalse(send.isFinishing());
    }

    /** The company-message page's list, once the pager has shown it. */
    private static RecyclerView companyList(MessageActivity messages) {
        // Requires that the pager is already on page 1; it does not switch pages itself.
        assertEquals(1, ((ViewPager) messages.findViewById(R.id.viewPager)).getCurrentItem());
        return pageList(messages, 1);
    }

    /** The list of the message pager's page (0 system, 1 company). */
    private static RecyclerView pageList(MessageActivity messages, int page) {
        View pager = messages.findViewById(R.id.viewPager);
        // Measuring and laying out the pager at a fixed 1080 by 1920 lets it build its pages
        // before their fragments are searched.
        layOut(pager);
        // waitFor repeats the search until it returns non-null, which happens once the wanted
        // fragment has created its view.
        return waitFor(() -> {
            for (Fragment fragment : messages.getSupportFragmentManager().getFragments()) {
                // Page 0 matches any XtxxFragment, subclasses included, while page 1 matches only
                // the exact QyxxFragment class.
                boolean wanted = page == 0 ? fragment instanceof XtxxFragment
                        : fragment.getClass() == QyxxFragment.class;
                if (wanted && fragment.getView() != null) {
                    return (RecyclerView) fragment.getView().findViewById(R.id.recyclerview);
                }
            }
            return null;
        });
    }

    /** The members who received a company message of the title. */
    private Set<String> recipients(String title) {
        Set<String> mids = new HashSet<>();
        for (JsonElement each : server.store().table("messages")) {
            JsonObject message = each.getAsJsonObject();
            // Type "2" marks a company message; each such row with the title adds its mid, and the
            // set drops duplicates.
            if (title.equals(message.get("title").getAsString()) && "2".equals(message.get("type").getAsString())) {
                mids.add(message.get("mid").getAsString());
            }
        }
        return mids;
    }

    private JsonObject tender(String name) {
        // Looks the tender up by its name and asserts it belongs to member 3 before returning it.
        JsonObject tender = server.store().find("tenders", "tender_name", name);
        assertEquals("3", tender.get("mem_id").getAsString());
        return tender;
    }

    /** The text of the latest toast (ToastUtils shows its own view a moment later). */
    private static String toast() {
        // Idling first lets ToastUtils' delayed view be shown; the text is read from that view's
        // message field when present, otherwise from ShadowToast.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static void affirm() {
        // Confirms whichever dialog was shown last, so it has to follow the click that opened the
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.common_dialog_affirm).performClick();
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The texts of all rows of the list, one line each. */
    private static String shown(RecyclerView list) {
        // Each row's texts are gathered one per line, so contains() checks for a string in any
        // row, not only in a title.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            collect(row(list, i), out);
        }
        return out.toString();
    }

    /**
     * Walks the row's view tree depth first; views that are neither a TextView nor a ViewGroup add
     * nothing.
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void click(Activity activity, int id) {
        // Idling after the click runs the work the click posted to the main looper before the next
        // step.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
