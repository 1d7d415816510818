/*
 * Shows a paged, searchable hospital list and returns the adapter's rows to the caller as a
 * result. Every request goes through initData, which sends the current page and search text to the
 * presenter. Typing, pull-to-refresh and the first load start at page 1, while load-more increases
 * the page. initSuccess replaces the rows for page 1 and appends them for later pages; initFail
 * steps the page back so the next load-more asks for the same page again. The confirm button puts
 * the adapter's data in the launching intent under "list" and finishes with RESULT_OK.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.HosLevelItemAdapter;
import com.belrivel.jinhui.adapter.SelectHospitalItemAdapter;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.PartnerItem;
import com.belrivel.jinhui.bean.PartnerTypeItem;
import com.belrivel.jinhui.conn.GetTgjgInfoPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {CommonPresenter.class})
public class HospitalListActivity extends BaseMvpActivity implements View.OnClickListener, CommonView<Object> {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.et_search)
    private EditText et_search;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    @BoundView(R.id.btn_sure)
    private TextView btn_sure;

    private SelectHospitalItemAdapter mAdapter;
    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private List<PartnerItem> list = new ArrayList<>();
    private List<PartnerItem> mShowList = new ArrayList<>();

    private List<PartnerTypeItem> list1 = new ArrayList<>();

    private int page = 1;
    private String searchStr = "";


    @BoundView(R.id.rv_type)
    private RecyclerView rv_type;
    private HosLevelItemAdapter adapter;
    @PresenterVariable
    private CommonPresenter mPresenter;
    // Read from the "type" intent extra and passed to the adapter constructor; it is null when the
    // caller sets no such extra.
    private String type;

    @Override
    protected int getContentView() {
        return R.layout.activity_hospital_list;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("医院列表");

        type = getIntent().getStringExtra("type");
        list = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new SelectHospitalItemAdapter(type, R.layout.item_hospital);
        recyclerView.setAdapter(mAdapter);

        // An empty list is set first, so the adapter has data before the first reply arrives.
        mAdapter.setNewData(list);

        rv_type.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });

        initListener();

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit restarts at page 1 and sends a new request with the full current text.
                page = 1;
                initData();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is increased before the request; initFail undoes this if the request
                // fails.
                page++;
                initData();
            }
        });

        initRefreshLayout();
        initData();
    }


    private void initData() {
        // Sends the untrimmed search text, or "" when the box is empty.
        String str = TextUtils.isEmpty(et_search.getText().toString()) ? "" : et_search.getText().toString();
        mPresenter.hospitalList(this, page, str, true);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Load-more is turned off while page 1 reloads, so a scroll can't raise page
                // during the refresh; initSuccess and initFail turn it back on.
                mAdapter.setEnableLoadMore(false);
                initData();
            }
        });
        // The spinner is shown at once for the first load, which init starts right after;
        // initSuccess or initFail clears it.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void initListener() {

        btn_sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_sure:
                Intent intent = getIntent();
                // Returns every row the adapter holds across all loaded pages, stored in the
                // launching intent as a Serializable extra.
                intent.putExtra("list", (Serializable) mAdapter.getData());
                setResult(RESULT_OK, intent);

                finish();

                break;
        }
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof GetTgjgInfoPost.Info) {
            GetTgjgInfoPost.Info info = (GetTgjgInfoPost.Info) bean;
            // A late answer to a page asked before the list started over is dropped.
            if (info.data.current_page != page) return;


            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);

            int size = 0;
            if (info.data.data != null) size = info.data.data.size();
            // Example: if the user is on page 3 and types, page becomes 1; a late reply for page 3
            // is dropped above, and the page 1 reply replaces the rows. An empty page 1 shows an
            // empty list. Later pages with rows are appended and mark loading complete, and an
            // empty later page calls loadMoreEnd so no further pages are asked for.
            if (page == 1) { //初始化执行
                if (size == 0) {
                    mAdapter.setNewData(new ArrayList<>());
                } else {
                    mAdapter.setNewData(info.data.data);
                }
            } else { //分页执行
                if (size > 0) {
                    mAdapter.addData(info.data.data);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void initFail(String code) {
        // If load-more for page 3 fails, page goes back to 2, so the next load-more asks for 3
        // again; on page 1 it stays at 1.
        if (page > 1) page--;
        mAdapter.loadMoreFail();
        mAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
