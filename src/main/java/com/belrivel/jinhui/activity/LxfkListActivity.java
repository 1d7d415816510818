/*
 * Shows a list of treatment feedback entries, received as a serialized FeedbackBean in the "info"
 * extra. The count text and the adapter are filled straight from that object, with no network
 * request.
 */
package com.belrivel.jinhui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.LxfkdaItemAdapter;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.MedicineDetailPost;
import com.zcx.helper.bound.BoundView;

public class LxfkListActivity extends BaseMvpActivity {

    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_fk_num)
    private TextView tv_fk_num;
    private LxfkdaItemAdapter mAdapter;
    private MedicineDetailPost.DataBean.FeedbackBean info;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(LxfkListActivity.this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_lxfk;
    }


    @Override
    public void init() {
        title_factory1_tx.setText("疗效反馈");
        // The caller must pass the "info" extra; if it is missing, info is null and the next use
        // of info.num throws.
        info = (MedicineDetailPost.DataBean.FeedbackBean) getIntent().getSerializableExtra("info");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LxfkdaItemAdapter(R.layout.item_lxfk);
        recyclerView.setAdapter(mAdapter);
        tv_fk_num.setText(info.num);
        // The adapter gets the bean's list directly, so the rows follow the order chosen by the
        // caller.
        mAdapter.setNewData(info.list);
    }
}
