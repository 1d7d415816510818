/*
 * Shows the signed-in user's plan items as a paged, pull-to-refresh list split into five status
 * tabs, and opens a detail screen for a tapped item. Tab selection, pull-to-refresh and the
 * adapter's load-more all lead to initData, which asks the presenter for page mNextRequestPage of
 * the current type. The answer comes back through initSuccess or initFail. mNextRequestPage and
 * type are the shared state: every restart sets the page to 1 first, and only a successful answer
 * moves it forward.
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
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.PlanItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.PlanItem;
import com.belrivel.jinhui.conn.MyPlanPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

@CreatePresenter(presenter = {CommonPresenter.class})
public class MyPlanActivity extends BaseMvpActivity implements CommonView<Object> {
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    @BoundView(R.id.tab_layout)
    private TabLayout mTabLayout;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;
    @BoundView(R.id.tv_tips)
    private TextView tv_tips;
    @PresenterVariable
    private CommonPresenter mPresenter;
    private PlanItemAdapter mAdapter;
    // Page the next request will ask for. It starts at 1 and goes back to 1 on a tab change or
    // refresh. Only initSuccess raises it, so load-more can simply call initData.
    private int mNextRequestPage = 1;
    // NowPage and TotalPage hold the page numbers from the latest accepted answer, and stay -1
    // until the first one arrives.
    private int NowPage = -1;
    private int TotalPage = -1;
    private int type; //1 进行中 2 待审核 3 待上传 5 待打款 7 已完成

    @Override
    protected int getContentView() {
        return R.layout.activity_my_plan;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("我的任务");
        tv_tips.setText("暂无任务");
        // Type for the first tab. The listener is added after the tabs, so no tab event sets the
        // type at start.
        type = 1;
        addTabToTabLayout();
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new PlanItemAdapter(R.layout.item_plan);
        recyclerView.setAdapter(mAdapter);
        //设置item的监听
        mAdapter.setOnItemClickLitener(new PlanItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(PlanItem item) {
                // Sends the tapped item's id as the "id" extra.
                startActivity(new Intent(MyPlanActivity.this,PlanDetailActivity.class).putExtra("id",item.id));
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // No page step is needed here, because the last successful answer already moved
                // mNextRequestPage on.
                initData();
            }
        });
        initRefreshLayout();//初始化刷新列表
        initData();
    }

    private void initData() {
        // The type goes as a string, and the user id is read from preferences on each call.
        mPresenter.getPlanList(this, mNextRequestPage, BaseApplication.BasePreferences.getUserID(),type+"",false);
    }

    private void addTabToTabLayout() {
        mTabLayout.addTab(mTabLayout.newTab().setText("进行中"));
        mTabLayout.addTab(mTabLayout.newTab().setText("待审核"));
        mTabLayout.addTab(mTabLayout.newTab().setText("待上传"));
        mTabLayout.addTab(mTabLayout.newTab().setText("待打款"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已完成"));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0 to 2 give types 1 to 3 by adding one, position 3 gives 5 and
                // position 4 gives 7, so types 4 and 6 are never asked for.
                if (tab.getPosition() == 3){
                    type = 5;
                }else if (tab.getPosition() == 4){
                    type = 7;
                }else {
                    type = tab.getPosition() + 1;
                }
                // Restarting at page 1 makes initSuccess treat the answer as a fresh list rather
                // than appending it to the old tab's rows.
                mNextRequestPage = 1;
                initData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mNextRequestPage = 1;
                // Load-more is switched off while the refresh runs, so scrolling cannot ask for
                // another page at the same time. initSuccess and initFail switch it back on.
                mAdapter.setEnableLoadMore(false);
                initData();
            }
        });
        // Shows the spinner for the first load, which init starts right after this.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof MyPlanPost.Info) {
            MyPlanPost.Info info = (MyPlanPost.Info) bean;
            // A late answer to a page asked before the list started over is dropped.
            if (info.data.current_page != mNextRequestPage) return;
            // This must be read before mNextRequestPage is advanced below.
            boolean isRefresh = mNextRequestPage == 1;
            NowPage = info.data.current_page ;
            TotalPage = info.data.last_page ;
            // Example: with last_page 3, the answers for pages 1 and 2 move the next request to 2
            // and then 3. Page 3 leaves it at 3.
            if (TotalPage > NowPage){
                mNextRequestPage+=1;
            }
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // A null list counts as empty.
            int size = info.data.data == null ? 0 : info.data.data.size();
            // A first page replaces the list, or shows the empty view when it has no rows. Later
            // pages only append, and only when they have rows.
            if (isRefresh) {
                if (size == 0){
                    empty_linear.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else {
                    empty_linear.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(info.data.data);
                }
            } else if (size > 0) {
                mAdapter.addData(info.data.data);
            }
            // On the last page, load-more ends and the toast is shown. isRefresh is passed on so
            // that a one-page list is flagged apart from an end reached by scrolling.
            if (NowPage == TotalPage) {
                mAdapter.loadMoreEnd(isRefresh);
                UtilToast.show("已经到底了");
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void initFail(String code) {
        // The page number is left as it was, so the next load-more or refresh asks for the same
        // page again.
        mAdapter.setEnableLoadMore(true);
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
