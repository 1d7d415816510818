/*
 * Paged, server-side search for products to pick. Every request goes through initData with the
 * current page and search text, and its answer lands in initSuccess or initFail. Typing,
 * pull-to-refresh and the first load set page to 1, while load-more raises it by one. initSuccess
 * drops answers whose current_page differs from page, replaces the rows for page 1 and appends
 * them for later pages; confirming returns whatever rows the adapter holds.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.SelectInfoItemAdapter;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.SortDataItem;
import com.belrivel.jinhui.conn.GetProductInfoPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = CommonPresenter.class)
public class SelectProductActivity extends BaseMvpActivity implements CommonView<Object> {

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
    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private List<SortDataItem> list = new ArrayList<>();
    private List<SortDataItem> mShowList = new ArrayList<>();

    private SelectInfoItemAdapter mAdapter;

    @PresenterVariable
    private CommonPresenter mPresenter;
    private String type = "";
    /**
     * The page the latest request asked for; it is shared by search, refresh, load-more and the
     * stale-answer check, and initFail lowers it again when a later page fails.
     */
    private int page = 1;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_select_product;
    }

    @Override
    public void init() {
        type = getIntent().getStringExtra("type");
        title_factory1_tx.setText("选择推广产品");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectInfoItemAdapter(type, R.layout.item_select_info);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(list);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the launching intent, so its original extras go back to the caller
                // alongside the chosen list.
                Intent intent = getIntent();
                // Only rows already loaded into the adapter can be returned; pages the user never
                // scrolled to are not included.
                intent.putExtra("list",(Serializable) mAdapter.getData());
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
                // Every keystroke starts a fresh page-1 search with the new text.
                page = 1;
                initData();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request so that initData asks for the next page; initFail
                // lowers it again if that request fails.
                page++;
                initData();
            }
        });

        initRefreshLayout();
        initData();
    }

    private void initData() {
        String content = TextUtils.isEmpty(et_search.getText().toString()) ? "" : et_search.getText().toString();
        mPresenter.getYao(this, page, content, true);
    }

    private void initRefreshLayout(){
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Load-more stays off while page 1 reloads, so scrolling cannot ask for page 2 in
                // the meantime; initSuccess and initFail turn it back on.
                mAdapter.setEnableLoadMore(false);
                initData();
            }
        });

        // Shows the spinner for the first request made by init; only an answer or a failure hides
        // it.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initSuccess(Object bean) {

        if (bean instanceof GetProductInfoPost.Info) {
            GetProductInfoPost.Info info = (GetProductInfoPost.Info) bean;
            if (info.data != null) {
                // A late answer to a page asked before the list started over is dropped.
                if (info.data.current_page != page) return;

                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);

                int size = info.data.data == null? 0:info.data.data.size();

                // Page 1 replaces the rows, whether empty or not; later pages append their rows,
                // and an empty later page ends load-more so no further pages are requested.
                if(page == 1){
                    if(size== 0){
                        mAdapter.setNewData(new ArrayList<>());
                    }else{
                        List<SortDataItem> mlist = SortDataItem.getContacts(info.data.data);
                        mAdapter.setNewData(mlist);
                    }
                }else {
                    if(size>0){
                        List<SortDataItem> mlist = SortDataItem.getContacts(info.data.data);
                        mAdapter.addData(mlist);
                        mAdapter.notifyDataSetChanged();
                        mAdapter.loadMoreComplete();
                    }else{
                        mAdapter.loadMoreEnd();
                    }
                }


            } else {
                // With no data object, the indicators are reset but the rows and page stay as they
                // were.
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);

            }
        }
    }

    @Override
    public void initFail(String msg) {
        mAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
        // Undoing the increment lets the next load-more ask for the same page again; for example,
        // a failed page 3 sets page back to 2. A failed page 1 only hides the spinner.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }

    }
}
