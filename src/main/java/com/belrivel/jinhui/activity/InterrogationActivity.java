/*
 * Builds the consultation overview. One request with the stored user id fills three lists from the
 * answer's wz.list, ysmer and mywz fields, and sets a count label from mercount. Two buttons and
 * the rows of the third list lead to other screens.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.DoctorAvatarItemAdapter;
import com.belrivel.jinhui.adapter.WenzhenDocItemAdapter;
import com.belrivel.jinhui.adapter.WenzhenQAItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.MyWenzhenItem;
import com.belrivel.jinhui.conn.WenzhenIndexPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.FullyGridLayoutManager;
import com.zcx.helper.bound.BoundView;

@CreatePresenter(presenter = CommonPresenter.class)
public class InterrogationActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    private WenzhenQAItemAdapter mAdapter;
    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.btn_jswz)
    private LinearLayout btn_jswz;
    @BoundView(R.id.btn_zjwz)
    private LinearLayout btn_zjwz;
    @BoundView(R.id.rv_avatar)
    private RecyclerView rv_avatar;
    private DoctorAvatarItemAdapter adapter;
    @BoundView(R.id.tv_num)
    private TextView tv_num;
    @BoundView(R.id.rv_doctor)
    private RecyclerView rv_doctor;
    private WenzhenDocItemAdapter docAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_interrogation;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("我的问诊");
        btn_jswz.setOnClickListener(this);
        btn_zjwz.setOnClickListener(this);

        // Vertical scrolling is disabled on this list's layout manager and on the other two
        // lists', so none of them scrolls on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mAdapter = new WenzhenQAItemAdapter(R.layout.item_wz_question);
        recyclerView.setAdapter(mAdapter);

        // The avatar grid lays its items out in six columns.
        rv_avatar.setLayoutManager(new FullyGridLayoutManager(this,6, LinearLayout.VERTICAL,false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        adapter = new DoctorAvatarItemAdapter(R.layout.item_doctor_avatar);
        rv_avatar.setAdapter(adapter);

        rv_doctor.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        docAdapter = new WenzhenDocItemAdapter(R.layout.item_wz_doctor);
        rv_doctor.setAdapter(docAdapter);
        // Tapping a row opens the detail screen with flag 2 and the row's id. The listener hands
        // over the item itself rather than a position.
        docAdapter.setOnItemClickLitener(new WenzhenDocItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(MyWenzhenItem selectItem) {
                startActivity(new Intent(InterrogationActivity.this, WenzhenDetailActivity.class).putExtra("flag", 2).putExtra("id",selectItem.id));
            }
        });

        // This single request supplies the data for all three lists, and nothing else loads them.
        mPresenter.getWenzhenIndex(this, BaseApplication.BasePreferences.getUserID(), true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof WenzhenIndexPost.Info) {
            WenzhenIndexPost.Info info = (WenzhenIndexPost.Info) bean;
            // setNewData replaces each adapter's contents, so a repeated answer does not append
            // duplicates.
            mAdapter.setNewData(info.data.wz.list);
            adapter.setNewData(info.data.ysmer);
            docAdapter.setNewData(info.data.mywz);
            tv_num.setText(info.data.mercount);
            mAdapter.notifyDataSetChanged();
            docAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    public void onClick(View v) {
        // Both buttons start their target screen through startVerifyActivity from the base class
        // rather than a plain startActivity. The first opens the chat screen and the second opens
        // the doctor list.
        switch (v.getId()) {
            case R.id.btn_jswz:
                startVerifyActivity(ChatActivity.class);
                break;
            case R.id.btn_zjwz:
                startVerifyActivity(DoctorListActivity.class);
                break;

        }
    }
}
