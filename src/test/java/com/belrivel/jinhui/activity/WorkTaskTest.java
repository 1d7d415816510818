/*
 * Exercises the member's work tasks in MyWorkTaskActivity and the workbench WorkFragment, with
 * user id "3" set before each test. Expected rows come straight from the backend store.
 * storedTaskNos filters the tasks table by mid "3" and a status and keeps at most ten task numbers
 * in store order. taskNos maps the adapter's items the same way, so a tab is right when the two
 * lists are equal. Dialogs are read through ShadowDialog.getLatestDialog(), so each check has to
 * come right after the click that opens its dialog.
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.jinhui.MainActivity;
import com.belrivel.jinhui.MainScreen;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.WorkItemAdapter;
import com.belrivel.jinhui.adapter.WorkTaskItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.conn.WorkListPost;
import com.belrivel.jinhui.fragment.WorkFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;

/** My work tasks by status with their row actions, and the workbench tab's delete and result upload. */
@RunWith(RobolectricTestRunner.class)
public class WorkTaskTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        // Must match the mid "3" that storedTaskNos filters on; changing one without the other
        // breaks every list comparison.
        BaseApplication.BasePreferences.setUserID("3");
    }

    @Test
    public void theMeTabOpensMyTasksOfEachStatus() {
        MainActivity main = MainScreen.start();
        MainScreen.tap(main.findViewById(R.id.navigation_my));
        // Waiting for the member's name means the Me tab has loaded before its task button is
        // tapped.
        waitFor(() -> MainScreen.shows(main, "李推广"));
        MainScreen.tap(main.findViewById(R.id.btn_my_work_task));
        // Read without waiting, so the tap must start MyWorkTaskActivity at once.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWorkTaskActivity.class.getName(), started.getComponent().getClassName());
        // The status of each tab in tab order: entry i must belong to tab i, for example tab 2
        // lists status 3.
        int[] statuses = {0, 2, 3, 5, 10};
        for (int i = 0; i < statuses.length; i++) {
            // A fresh screen a tab: switching while a one-row tab still asks for its next page
            // would mix the two answers (the screen keeps one page counter).
            MyWorkTaskActivity tasks = Robolectric.buildActivity(MyWorkTaskActivity.class, started).setup().get();
            WorkTaskItemAdapter adapter = (WorkTaskItemAdapter) ((RecyclerView) tasks.findViewById(R.id.recyclerView)).getAdapter();
            // Every new screen first shows tab 0 (status 0). Waiting for that list before
            // selecting the tab keeps the first page's answer from being taken for the selected
            // tab's.
            List<String> first = storedTaskNos(0);
            waitFor(() -> taskNos(adapter.getData()).equals(first));
            ((TabLayout) tasks.findViewById(R.id.tab_layout)).getTabAt(i).select();
            List<String> stored = storedTaskNos(statuses[i]);
            // The laid-out row is compared as well as the adapter data, so the binding of
            // item_tv_rwbh is checked too; stored.get(0) throws if a status has no stored task.
            waitFor(() -> taskNos(adapter.getData()).equals(stored));
            assertEquals(stored.get(0), ((TextView) shownRow(tasks.findViewById(R.id.recyclerView))
                    .findViewById(R.id.item_tv_rwbh)).getText().toString());
        }
    }

    @Test
    public void rowActionsShowSummaryUploadHintExpertsAndTheRejectionReason() {
        MyWorkTaskActivity tasks = Robolectric.buildActivity(MyWorkTaskActivity.class).setup().get();
        RecyclerView rows = tasks.findViewById(R.id.recyclerView);
        WorkTaskItemAdapter adapter = (WorkTaskItemAdapter) rows.getAdapter();
        // Tab 0 is expected to open on a full first page of ten rows.
        waitFor(() -> adapter.getData().size() == 10);

        View inProgress = shownRow(rows);
        inProgress.findViewById(R.id.layout_jiansu).performClick();
        assertEquals("任务简述：按要求完成学术临床推广拜访并提交报告", text(ShadowDialog.getLatestDialog(), R.id.tv_context));
        // The first child of android.R.id.content is the dialog's layout root, and it is expected
        // to carry a background.
        assertNotNull(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).getBackground());
        // The upload hint dialog must show a tv_url view, and its tv_ok button must dismiss it.
        inProgress.findViewById(R.id.tv_update).performClick();
        Dialog upload = ShadowDialog.getLatestDialog();
        assertTrue(upload.isShowing() && upload.findViewById(R.id.tv_url) != null);
        upload.findViewById(R.id.tv_ok).performClick();
        assertFalse(upload.isShowing());

        ((TabLayout) tasks.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Tab 2 is expected to list a single task, id 28, which has the expert and
        // rejection-reason actions.
        waitFor(() -> adapter.getData().size() == 1 && "28".equals(adapter.getData().get(0).getId()));
        View rejected = shownRow(rows);
        rejected.findViewById(R.id.tv_zjjx).performClick();
        assertEquals("13800000003", text(ShadowDialog.getLatestDialog(), R.id.tv_tell));
        rejected.findViewById(R.id.tv_bhly).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        assertEquals("现场照片不清晰，请重新上传", text(reason, R.id.tv_error));
        reason.findViewById(R.id.tv_ok).performClick();
        assertFalse(reason.isShowing());
        // Confirming the reason closes its dialog and opens SyswtgbfActivity. isOnlyLook is read
        // with a default of true, so the check fails both when the extra is true and when it is
        // missing.
        Intent edit = waitFor(() -> shadowOf(tasks).getNextStartedActivity());
        assertEquals(SyswtgbfActivity.class.getName(), edit.getComponent().getClassName());
        assertFalse(edit.getBooleanExtra("isOnlyLook", true));
    }

    @Test
    public void theWorkbenchDeletesALongPressedTaskAndUploadsAResult() throws Exception {
        MainActivity main = MainScreen.start();
        MainScreen.tap(main.findViewById(R.id.layout_work));        // the entry the tab bar hides
        // Looked up by the class name used as tag; if WorkFragment is added under another tag,
        // findFragmentByTag gives null and getView() throws.
        Fragment work = main.getSupportFragmentManager().findFragmentByTag(WorkFragment.class.getName());
        RecyclerView rows = work.getView().findViewById(R.id.recyclerview);
        WorkItemAdapter adapter = (WorkItemAdapter) rows.getAdapter();
        waitFor(() -> adapter.getData().size() == 10);
        // The first page starts with id 1, the row the long press below deletes.
        assertEquals("1", adapter.getData().get(0).getId());

        // performLongClick returns whether a listener handled the event, so true means the row has
        // a long-click handler.
        assertTrue(shownRow(rows).performLongClick());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除吗？", text(confirm, R.id.tv_msg));
        // tv_right confirms. Afterwards id 2 must lead the reloaded list, the toast must read 删除成功
        // and the store must no longer hold a task with id 1.
        confirm.findViewById(R.id.tv_right).performClick();
        waitFor(() -> "2".equals(adapter.getData().get(0).getId()));
        assertFalse(confirm.isShowing());
        assertEquals("删除成功", Forms.toast());
        assertNull(server.store().find("tasks", "id", "1"));

        // layout_ysh switches the workbench list to a status where task 28 is expected to be the
        // only row.
        work.getView().findViewById(R.id.layout_ysh).performClick();
        waitFor(() -> adapter.getData().size() == 1 && "28".equals(adapter.getData().get(0).getId()));
        shownRow(rows).findViewById(R.id.tv_upload).performClick();
        // Forms.pick supplies result.png as the file picked for the upload.
        Forms.pick(main, "result.png");
        waitFor(() -> "上传成功！".equals(Forms.toast()));
        // Only the end of file_path is checked, because this test does not fix the path the server
        // puts in front of the name.
        assertTrue(server.store().find("tasks", "id", "28").get("file_path").getAsString().endsWith("result.png"));
    }

    /** The first page (10) of the member's stored tasks of the status, by task number. */
    private List<String> storedTaskNos(int status) {
        // Walks the whole table in store order but stops adding at ten, one page. With 12 matching
        // tasks, only the first 10 task numbers are kept.
        List<String> numbers = new ArrayList<>();
        for (JsonElement each : server.store().table("tasks")) {
            JsonObject task = each.getAsJsonObject();
            if (task.get("mid").getAsString().equals("3") && task.get("status").getAsInt() == status && numbers.size() < 10) {
                numbers.add(task.get("task_no").getAsString());
            }
        }
        return numbers;
    }

    private static List<String> taskNos(List<WorkListPost.WorkItem> items) {
        List<String> numbers = new ArrayList<>();
        for (WorkListPost.WorkItem item : items) {
            numbers.add(item.getTask_no());
        }
        return numbers;
    }

    /** The first row as the screen lays it out (only the rows that fit are bound). */
    private static View shownRow(RecyclerView rows) {
        // MainScreen.frames() lets layout run so that row 0 has a bound view holder; without it
        // findViewHolderForAdapterPosition can give null and .itemView throws.
        MainScreen.frames();
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(Dialog dialog, int id) {
        // The cast throws if the view is not a TextView, and a missing id gives null and then a
        // NullPointerException.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
