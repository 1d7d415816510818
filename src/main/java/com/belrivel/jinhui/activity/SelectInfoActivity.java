/*
 * Generic picker that takes a list of items from the launching intent, shows them through
 * SelectInfoItemAdapter and returns the list when confirmed. The flag extra only picks the title,
 * and the type extra is handed unchanged to the adapter. Typing in the search box rebuilds
 * mShowList from the full list and shows that instead, while the confirm button returns the full
 * list rather than just the current search hits.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.SelectInfoItemAdapter;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.SortDataItem;
import com.belrivel.jinhui.utils.Trans2PinYinUtil;
import com.zcx.helper.bound.BoundView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectInfoActivity extends BaseMvpActivity {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    @BoundView(R.id.btn_search)
    private LinearLayout btn_search;
    @BoundView(R.id.et_search)
    private EditText et_search;
    @BoundView(R.id.btn_sure)
    private TextView btn_sure;

    /**
     * Values outside 1 to 5, including the default 0 when the extra is missing, leave the title as
     * it is in the layout.
     */
    private int flag;//1 科室  2 服务企业  3 推广产品  4 擅长  5 推广区域

    private List<SortDataItem> list = new ArrayList<>();
    private List<SortDataItem> mShowList = new ArrayList<>();//搜索结果

    private SelectInfoItemAdapter mAdapter;
    private String type = "";

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_info;
    }

    @Override
    public void init() {
        flag = getIntent().getIntExtra("flag", 0);
        type = getIntent().getStringExtra("type");

        if (flag == 1) {
            title_factory1_tx.setText("选择科室");
        } else if (flag == 2) {
            title_factory1_tx.setText("选择服务企业");
        } else if (flag == 3) {
            title_factory1_tx.setText("选择推广产品");
        } else if (flag == 4) {
            title_factory1_tx.setText("选择擅长");
        } else if (flag == 5) {
            title_factory1_tx.setText("选择推广区域");
        }

        // Replaces the empty default list; because the cast is unchecked, an extra holding other
        // element types only fails later, when an item is read.
        list = (List<SortDataItem>) getIntent().getSerializableExtra("list");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectInfoItemAdapter(type, R.layout.item_select_info);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(list);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DoctorActivity.class);
                // Sends back the full list even while a search filter is showing, so items hidden
                // by the filter go back too.
                intent.putExtra("list", (Serializable) list);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilt from the full list after every edit; an empty query matches every title
                // because any string contains "", so clearing the box shows all items again.
                mShowList.clear();
                for (SortDataItem item : list) {
                    if (Trans2PinYinUtil.trans2PinYin(item.item.title).contains(s.toString()) || item.item.title.contains(s.toString())) {
                        mShowList.add(item);
                    }
                }
                // The adapter now shows mShowList, the same list object that is cleared and
                // refilled on the next edit.
                mAdapter.setNewData(mShowList);
            }
        });
    }
}
