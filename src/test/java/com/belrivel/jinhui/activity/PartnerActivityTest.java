/*
 * Opens the partner list against the test backend and waits for all five hospitals. It then picks
 * a province, and that province's whole-province entry, through the area picker. Finally it checks
 * that the list reloads to that province's two hospitals and that the area label names it.
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.PartnerItemAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

/** The hospital list narrows to the province picked from the server's areas. */
@RunWith(RobolectricTestRunner.class)
public class PartnerActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void pickingAProvinceListsItsHospitals() {
        PartnerActivity activity = Robolectric.setupActivity(PartnerActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waiting for the full count of 5 before opening the picker ensures the later count of 2
        // comes from the filtered reload.
        waitFor(() -> list.getAdapter().getItemCount() == 5);

        activity.findViewById(R.id.btn_select_area).performClick();
        // Rows are picked by position, so the order of areas the backend returns decides which
        // province row 1 is.
        Forms.row(activity.findViewById(R.id.area_recycler), 1).performClick();   // 山西省 (after 全国)
        Forms.row(activity.findViewById(R.id.city_recycler), 0).performClick();   // 全省

        waitFor(() -> list.getAdapter().getItemCount() == 2);
        PartnerItemAdapter adapter = (PartnerItemAdapter) list.getAdapter();
        // The two titles are checked by index, so the backend's order of the filtered rows matters
        // as well.
        assertEquals("太原市第一人民医院", adapter.getData().get(0).title);
        assertEquals("大同市第三人民医院", adapter.getData().get(1).title);
        assertEquals("山西省", ((TextView) activity.findViewById(R.id.tv_area)).getText().toString());
    }
}
