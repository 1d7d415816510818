/*
 * Shows the current user's consultations in a paged list split into two tabs, where the type sent
 * is the tab position plus one. mNextRequestPage is the page the next request asks for. It moves
 * forward only after a successful answer whose last_page is beyond current_page, so load-more,
 * refresh and tab changes all simply call initData. Answers for any other page are dropped. Page 1
 * replaces the list or shows the empty view, later pages are appended, and reaching the last page
 * ends load-more with a toast. Tapping a row opens WenzhenDetailActivity for that item.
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
import com.belrivel.jinhui.adapter.JiezhenItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.JiezhenItem;
import com.belrivel.jinhui.conn.JiezhenListPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

@CreatePresenter(presenter = {
        CommonPresenter.class
})
public class MyJiezhenActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.tv_tips)
    private TextView tv_tips;

    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @BoundView(R.id.tab_layout)
    private TabLayout mTabLayout;

    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;

    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;

    private JiezhenItemAdapter mAdapter;

    private int type; //1 = 进行中 2 = 已完成
    // The page the next request will ask for. Only tab changes and refresh set it back to 1.
    private int mNextRequestPage = 1;
    private int NowPage = -1;//现页
    private int TotalPage = -1;//总页

    @Override
    protected int getContentView() {
        return R.layout.activity_my_jiezhen;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("\u6211\u7684\u63a5\u8bca");
        tv_tips.setText("\u6682\u65e0\u63a5\u8bca");
        // The first load uses type 1, which matches the first tab added below.
        type = 1;
        addTabToTabLayout();
        recyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new JiezhenItemAdapter(R.layout.item_my_jiezhen);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new JiezhenItemAdapter.ItemClickListener() {

            @Override
            public void OnSelectItemClick(JiezhenItem item) {
                // Passes flag 1 and the tapped item's id to the detail screen.
                startActivity(new Intent(MyJiezhenActivity.this, WenzhenDetailActivity.class).putExtra("flag", 1).putExtra("id", item.id));
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // No page step happens here, because initSuccess has already moved
                // mNextRequestPage to the next page.
                initData();
            }
        });
        initRefreshLayout();
        initData();
    }

    private void initData() {
        // The type is sent as a string, and the last argument is always false here.
        mPresenter.jiezhenList(this, mNextRequestPage, BaseApplication.BasePreferences.getUserID(), type + "", false);
    }

    private void addTabToTabLayout() {
        mTabLayout.addTab(mTabLayout.newTab().setText("\u8fdb\u884c\u4e2d"));
        mTabLayout.addTab(mTabLayout.newTab().setText("\u5df2\u5b8c\u6210"));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type = tab.getPosition() + 1;//1 进行中  2 已完成
                // Switching tabs starts the new type over at page 1.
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
                // Load-more is turned off while page 1 is pending. initSuccess or initFail turns
                // it back on.
                mAdapter.setEnableLoadMore(false);
                initData();
            }
        });
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof JiezhenListPost.Info) {
            JiezhenListPost.Info info = (JiezhenListPost.Info) bean;
            // A late answer to a page asked before the list started over is dropped.
            if (info.data.current_page != mNextRequestPage) return;
            // This is read before the page moves forward, so it still tells whether this answer is
            // page 1.
            boolean isRefresh = mNextRequestPage == 1;
            NowPage = info.data.current_page;
            TotalPage = info.data.last_page;
            // For example, current 2 and last 5 moves the next request to page 3, while current 5
            // and last 5 leaves it at 5.
            if (TotalPage > NowPage) {
                mNextRequestPage += 1;
            }
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // A null row list counts as size 0.
            int size = info.data.data == null ? 0 : info.data.data.size();
            if (isRefresh) {
                if (size == 0) {//空
                    empty_linear.setVisibility(View.VISIBLE);
                    // Only the visibility changes here. The adapter's rows are not replaced.
                    recyclerView.setVisibility(View.GONE);
                } else {
                    empty_linear.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(info.data.data);
                }
            } else {
                if (size > 0) {
                    mAdapter.addData(info.data.data);
                }
            }

            // On the last page, load-more is ended and a toast is shown. The isRefresh flag is
            // passed to loadMoreEnd, so a one-page result behaves differently there from a final
            // later page.
            if (NowPage == TotalPage) {
                mAdapter.loadMoreEnd(isRefresh);
                UtilToast.show("\u5df2\u7ecf\u5230\u5e95\u4e86");
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void initFail(String code) {
        // The page number needs no rollback, since it only moves forward on success. The next
        // scroll asks for the same page again.
        mAdapter.setEnableLoadMore(true);
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
