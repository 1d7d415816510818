/*
 * Shows a paged, pull-to-refresh list of news items and opens an item's detail screen, or the
 * login screen, when one is tapped. init wires up the adapter, the click and load-more listeners
 * and the refresh layout, then asks the presenter for the first page. A refresh resets
 * mNextRequestPage to 1, and load-more reuses whatever value it holds. The presenter answers
 * through initSuccess or initFail, which advance the page counter, fill or extend the list, toggle
 * the empty view and stop the refresh and load-more indicators.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.CloudItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.NewsItem;
import com.belrivel.jinhui.conn.XszqPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

/**
 * 学术专区
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class XszqActivity extends BaseMvpActivity implements CommonView<Object> {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private CloudItemAdapter mAdapter;
    // The page to ask for next. It starts at 1, a pull-to-refresh resets it to 1, and initSuccess
    // raises it only while the server reports more pages.
    private int mNextRequestPage = 1;
    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;
    @BoundView(R.id.tv_tips)
    private TextView tv_tips;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_xszq;
    }

    @Override
    public void init() {
        title_factory1_tx.setText("学术专区");
        tv_tips.setText("暂无资讯");
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new CloudItemAdapter(R.layout.item_academic_rea);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new CloudItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(NewsItem newsItem) {
                // Opening an item needs a logged-in user. An empty user ID sends the user to
                // LoginActivity instead of the detail screen, which receives the item's id and
                // title as extras.
                if(TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())){
                    startVerifyActivity(LoginActivity.class);
                }else{
                    startActivity(new Intent(XszqActivity.this, NewsDetailActivity.class)
                            .putExtra("id", newsItem.id).putExtra("title",newsItem.title));
                }

            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more requests mNextRequestPage, which the previous success has already
                // advanced, so it fetches the following page.
                initData();
            }
        });
        initRefreshLayout();
        initData();

    }

    private void initData() {
        mPresenter.getXszq(this, mNextRequestPage, false);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mNextRequestPage = 1;
                // Load-more is switched off during a refresh so that scrolling to the end cannot
                // request a later page while page 1 is still loading. initSuccess or initFail
                // switches it back on.
                mAdapter.setEnableLoadMore(false);
                initData();
            }
        });
        // Shows the spinner for the first load started in init. setRefreshing does not call
        // onRefresh, so the request comes from the initData call in init.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    // The current and last page numbers from the latest accepted response, both -1 until one
    // arrives.
    private int NowPage = -1;
    private int TotalPage = -1;

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof XszqPost.Info) {
            XszqPost.Info info = (XszqPost.Info) bean;
            // A late answer to a page asked before the list started over is dropped.
            if (info.data.current_page != mNextRequestPage) return;
            // isRefresh must be read before the counter moves. For page 1 of 3, isRefresh is true
            // and mNextRequestPage then becomes 2.
            boolean isRefresh = mNextRequestPage == 1;
            NowPage=info.data.current_page;
            TotalPage=info.data.last_page;
            // The counter only moves while pages remain. With last_page 3, it stops at 3.
            if(TotalPage>NowPage)
                mNextRequestPage++;

            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            int size = info.data.data == null ? 0 : info.data.data.size();
            // A first page replaces the list, or shows the empty view if it has no items. Later
            // pages are only appended, and an empty one changes nothing.
            if (isRefresh) {
                if(size==0){
                    empty_linear.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else{
                    empty_linear.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(info.data.data);
                }
            } else {
                if (size > 0) {
                    mAdapter.addData(info.data.data);
                }
            }
            // Reaching the last page ends load-more. Passing isRefresh hides the end footer when
            // the whole list came on the first page.
            if(NowPage==TotalPage) {
                mAdapter.loadMoreEnd(isRefresh);
                UtilToast.show("已经到底了");
            }else
                mAdapter.loadMoreComplete();


        }
    }

    @Override
    public void initFail(String e) {
        // Load-more is re-enabled because a refresh may have disabled it, and it is marked failed
        // so the footer can retry. The spinner stops, and the page counter is left as it is, so a
        // retry asks for the same page.
        mAdapter.setEnableLoadMore(true);
        mAdapter.loadMoreFail();

        mSwipeRefreshLayout.setRefreshing(false);

    }
}
