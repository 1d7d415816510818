/*
 * Shows a paged list of doctors with pull-to-refresh and load-more, and opens ChatActivity with
 * the tapped doctor's id. mNextRequestPage is the paging state both triggers send through
 * doctorList: refresh resets it to 1, and each accepted answer advances it while pages remain.
 * initSuccess ignores answers for any other page, replaces the list on page 1 and appends on later
 * pages.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.DoctorItemAdapter;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.DoctorItem;
import com.belrivel.jinhui.conn.DoctorListPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

@CreatePresenter(presenter = CommonPresenter.class)
public class DoctorListActivity extends BaseMvpActivity implements CommonView<Object>{
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    private DoctorItemAdapter mAdapter;
    @BoundView(R.id.tv_tips)
    private TextView tv_tips;
    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;
    @PresenterVariable
    private CommonPresenter mPresenter;
    /**
     * Page to request next. It starts at 1 and grows only after that page's answer arrives while
     * last_page is higher.
     */
    private int mNextRequestPage = 1;
    /**
     * Copied from the latest accepted answer; -1 until the first one.
     */
    private int NowPage = -1;
    private int TotalPage = -1;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(DoctorListActivity.this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("专家列表");
        tv_tips.setText("暂无专家");


        recyclerView.setLayoutManager(new LinearLayoutManager(DoctorListActivity.this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new DoctorItemAdapter(R.layout.item_doctor);
        recyclerView.setAdapter(mAdapter);
        //设置子项点击
        mAdapter.setOnItemClickLitener(new DoctorItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(DoctorItem title) {
                startVerifyActivity(ChatActivity.class, new Intent()
                        .putExtra("id", title.id));
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        });
        initRefreshLayout();
        initData();
    }

    private void initData() {
        mPresenter.doctorList(DoctorListActivity.this,mNextRequestPage,false);


    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mNextRequestPage = 1;
                // Load-more is switched off while page 1 is fetched again; initSuccess or initFail
                // switches it back on.
                mAdapter.setEnableLoadMore(false);
                initData();

            }
        });
        // Shows the spinner for the first load, which init starts right after this.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof DoctorListPost.Info) {
            DoctorListPost.Info info=(DoctorListPost.Info)bean;
            // A late answer to a page asked before the list started over is dropped.
            if (info.data.current_page != mNextRequestPage) return;
            // Captured before the increment below, since afterwards mNextRequestPage no longer
            // tells whether this was page 1.
            boolean isRefresh = (mNextRequestPage == 1);
            NowPage=info.data.current_page;
            TotalPage=info.data.last_page;
            // Example: current_page 2 of last_page 3 moves the next request to 3; on page 3 of 3
            // it stays 3, and loadMoreEnd below stops further loading.
            if(TotalPage>NowPage) {
                mNextRequestPage++;
            }
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // A null data list counts as empty.
            int size = info.data.data==null?0:info.data.data.size();
            // Page 1 replaces the content or shows the empty view; later pages only append, and an
            // empty later page adds nothing.
            if (isRefresh){
                if (size == 0) {
                    empty_linear.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);

                } else {
                    empty_linear.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(info.data.data);
                }
            }else{
                if (size > 0) {
                    mAdapter.addData(info.data.data);
                }
            }

            // isRefresh is passed to loadMoreEnd, so a list that fits on one page ends with that
            // flag set; the toast shows whenever the last page arrives.
            if(NowPage== TotalPage) {
                mAdapter.loadMoreEnd(isRefresh);
                UtilToast.show("已经到底了");
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void initFail(String code) {
        // Load-more is switched back on so the user can retry, loadMoreFail marks the failed load,
        // and the spinner stops for a failed refresh.
        mAdapter.setEnableLoadMore(true);
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_wqhg;
    }
}
