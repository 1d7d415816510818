/*
 * Robolectric tests, run as member 3, of three picker screens opened with the extras the report
 * forms pass them: product, service provider and service enterprise. Each test waits for the
 * picker's adapter to fill from the BackendRule store, selects a row, confirms, and reads the row
 * back from the result intent's serializable extra. Expected counts come from the store itself:
 * the found helper counts medicines whose title contains a word.
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.waitFor;
import static com.belrivel.jinhui.activity.Forms.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.SelectFwqyAdapter;
import com.belrivel.jinhui.adapter.SelectFwsAdapter;
import com.belrivel.jinhui.adapter.SelectInfoItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.bean.SortDataItem;
import com.belrivel.jinhui.conn.GetFwqyInfoPost;
import com.belrivel.jinhui.conn.GetFwsInfoPost;
import com.belrivel.jinhui.conn.GetProductInfoPost;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendRule;

/** The report forms' pickers, opened as the forms open them: product, service provider, service enterprise. */
@RunWith(RobolectricTestRunner.class)
public class ReportPickersTest {

    /**
     * The server whose medicines, services and enterprise tables fill the pickers.
     */
    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        // Member 3 is the logged-in user; the enterprise picker lists only the enterprises this
        // member serves.
        BaseApplication.BasePreferences.setUserID("3");
    }

    /** The number of stored medicines whose title has the word. */
    private int found(String word) {
        // Counts medicines whose title contains the word as a substring, across the whole table
        // rather than one page.
        int count = 0;
        for (JsonElement medicine : server.store().table("medicines")) {
            if (medicine.getAsJsonObject().get("title").getAsString().contains(word)) {
                count++;
            }
        }
        return count;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void productIsSearchedAndTheCheckedOneReturned() {
        // Opened with the "type" and "flag" extras a report form passes.
        SelectProductActivity picker = start(SelectProductActivity.class, new Intent().putExtra("type", "xx").putExtra("flag", 3));
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        SelectInfoItemAdapter rows = (SelectInfoItemAdapter) list.getAdapter();
        // The first page holds at most 10 rows: with 4 stored medicines it would show 4, with 30
        // it would show 10.
        waitFor(() -> rows.getData().size() == Math.min(10, server.store().table("medicines").size()));
        ((EditText) picker.findViewById(R.id.et_search)).setText("硝苯");
        // Setting the search text starts a new search, whose results must equal the store count of
        // matching titles.
        waitFor(() -> rows.getData().size() == found("硝苯"));
        // a late answer to a page asked before the search started over leaves the found rows
        picker.initSuccess(new Gson().fromJson("{code:'200',data:{current_page:3,last_page:3,data:[{id:'99',title:'阿莫西林胶囊'}]}}",
                GetProductInfoPost.Info.class));
        assertEquals(found("硝苯"), rows.getData().size());
        for (SortDataItem row : rows.getData()) {
            assertTrue(row.item.title.contains("硝苯"));
        }
        // Checking the first row and pressing sure finishes with RESULT_OK, putting the checked
        // rows into the "list" extra.
        Forms.row(list, 0).findViewById(R.id.item_select).performClick();
        picker.findViewById(R.id.btn_sure).performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        List<SortDataItem> result = (List<SortDataItem>) shadowOf(picker).getResultIntent().getSerializableExtra("list");
        assertTrue(result.get(0).item.isCheck);
        assertEquals(rows.getData().get(0).item.id, result.get(0).item.id);
    }

    @Test
    public void providerIsRequiredThenReturned() {
        ChooseFwsActivity picker = start(ChooseFwsActivity.class, new Intent().putExtra("type", "xx"));
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        SelectFwsAdapter rows = (SelectFwsAdapter) list.getAdapter();
        // All stored service providers arrive in a single load.
        waitFor(() -> rows.getData().size() == server.store().table("services").size());
        // Confirming with nothing selected shows a toast and leaves the picker open.
        picker.findViewById(R.id.btn_ok).performClick();
        assertEquals("请选择服务商", Forms.toast());
        assertFalse(picker.isFinishing());

        // Rows are selected by clicking their layout view; the chosen row then comes back as the
        // "selectFws" extra.
        Forms.row(list, 1).findViewById(R.id.layout).performClick();
        picker.findViewById(R.id.btn_ok).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        GetFwsInfoPost.FwsBean chosen = (GetFwsInfoPost.FwsBean) shadowOf(picker).getResultIntent().getSerializableExtra("selectFws");
        assertEquals(rows.getData().get(1).id, chosen.id);
        assertEquals(rows.getData().get(1).name, chosen.name);
    }

    @Test
    public void enterpriseListsTheMembersOwnAndReturnsTheChosenOne() {
        ChooseFwqybsActivity picker = start(ChooseFwqybsActivity.class, new Intent().putExtra("type", "xx"));
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        SelectFwqyAdapter rows = (SelectFwqyAdapter) list.getAdapter();
        waitFor(() -> !rows.getData().isEmpty());
        assertEquals(2, rows.getData().size());      // of the 3 enterprises, the 2 that member 3 serves

        Forms.row(list, 1).findViewById(R.id.layout).performClick();
        picker.findViewById(R.id.btn_ok).performClick();

        GetFwqyInfoPost.FwqyBean chosen = (GetFwqyInfoPost.FwqyBean) shadowOf(picker).getResultIntent().getSerializableExtra("selectFwqy");
        // The returned bean's id is compared as a number, and the picker lists this enterprise
        // second.
        assertEquals(2, chosen.id);
        assertEquals("华北制药有限公司", chosen.name);
    }
}
