/*
 * Shows the MedicineCommonItem list passed in the "list" intent extra as a four-column grid and
 * opens MedicineListActivity for whichever item is tapped. init reads the extra, sets up the grid
 * and adapter, fills the adapter, and then registers the click listener that passes the item's id
 * on.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.MedicineTypeAdapter;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.MedicineCommonItem;
import com.belrivel.jinhui.view.FullyGridLayoutManager;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;
import java.util.List;

public class WatchMoreActivity extends BaseMvpActivity {
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    private MedicineTypeAdapter mAdapter;

    private List<MedicineCommonItem> list = new ArrayList<>();
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;


    @Override
    protected int getContentView() {
        return R.layout.activity_watch_more;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("查看更多");
        // Unchecked cast of the serialized extra. The caller must store a List of
        // MedicineCommonItem under "list"; if the extra is absent, list is null.
        list = (List<MedicineCommonItem>) getIntent().getSerializableExtra("list");

        // Vertical scrolling is turned off in the layout manager, so the grid itself never
        // scrolls.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(WatchMoreActivity.this, 4, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new MedicineTypeAdapter(R.layout.item_medicine_type, 3);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setNewData(list);
        mAdapter.setOnItemClickLitener(new MedicineTypeAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(MedicineCommonItem item) {
                // Only the tapped item's id is carried to the next screen, under the key "id".
                startActivity(new Intent(WatchMoreActivity.this, MedicineListActivity.class).putExtra("id", item.id));
            }
        });

    }
}
