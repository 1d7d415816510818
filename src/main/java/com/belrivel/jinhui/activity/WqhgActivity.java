/*
 * Lists survey items page by page, using pull-to-refresh for the first page and load-more for the
 * pages after it. Both paths call initData, which asks for page mNextRequestPage. initSuccess is
 * the single place that moves that counter forward, fills or replaces the adapter, and closes the
 * loading indicators. Responses for a page other than the one expected are ignored, so a late
 * reply cannot land in a list that has already started over. Tapping an item requires a stored
 * user id; otherwise the login screen opens.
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
import com.belrivel.jinhui.adapter.WqhgItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.WqhgItem;
import com.belrivel.jinhui.conn.WqhgPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

@CreatePresenter(presenter = CommonPresenter.class)
public class WqhgActivity extends BaseMvpActivity implements CommonView<Object> {


    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.tv_tips)
    private TextView tv_tips;


    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    //问卷列表
    private WqhgItemAdapter mAdapter;

    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;

    @PresenterVariable
    private CommonPresenter mPresenter;

    //下一页的页数
    private int mNextRequestPage = 1;

    /**
     * Both fields hold -1 until the first successful response sets them from the server's paging
     * data.
     */
    private int NowPage = -1;//当前页
    private int TotalPage = -1;//总页数

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_wqhg;
    }

    @Override
    public void init() {
        title_factory1_tx.setText("问卷调研");
        tv_tips.setText("暂无数据");
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new WqhgItemAdapter(R.layout.item_wqhg);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new WqhgItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(WqhgItem bean) {
                // An empty stored user id counts as not logged in.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    //未登录
                    startVerifyActivity(LoginActivity.class);
                } else {
                    //点击量
                    mPresenter.setViewNum(WqhgActivity.this, bean.id, false);
                    startActivity(new Intent(WqhgActivity.this, CommonWebActivity.class)
                            .putExtra("url", bean.url)
                            .putExtra("title", "问卷调研"));
                }
            }
        });
        // Load-more reuses initData, which asks for whatever page mNextRequestPage currently
        // holds.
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
        // The page number comes from shared state, so refresh and load-more differ only in what
        // they did to mNextRequestPage beforehand.
        mPresenter.getWqhg(this, mNextRequestPage, false);
    }

    /**
     * Sets the spinner showing for the first load in init; the setRefreshing call at the end of
     * this method does not run onRefresh, so init calls initData itself.
     */
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the next response replace the list rather than append
                // to it, and it makes any load-more reply still in flight fail the page check in
                // initSuccess.
                mNextRequestPage = 1;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                initData();
            }
        });

        //自动刷新
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initSuccess(Object o) {
        if (o instanceof WqhgPost.Info) {
            WqhgPost.Info info = (WqhgPost.Info) o;
            // A late answer to a page asked before the list started over is dropped.
            if (info.data.current_page != mNextRequestPage) return;
            // Page 1 means a refresh. For example, after a pull-to-refresh mNextRequestPage is 1,
            // so the reply replaces the data or shows the empty view.
            boolean isRefresh = mNextRequestPage == 1;


            NowPage = info.data.current_page;
            TotalPage = info.data.last_page;
            // The counter only advances while pages remain. With current_page 1 and last_page 3
            // the next request asks for page 2, and on page 3 it stays at 3.
            if (TotalPage > NowPage) {
                mNextRequestPage++;
            }

            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);

            // A null item list is treated as zero items.
            int size = info.data.data == null ? 0 : info.data.data.size();
            // An empty first page swaps in the empty view, while an empty later page adds nothing.
            if (isRefresh) {
                if (size == 0) {
                    empty_linear.setVisibility(View.VISIBLE);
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

            // Reaching the last page ends load-more and shows a toast. When that page is also the
            // first, isRefresh is passed as true.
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
        // mNextRequestPage is not changed on failure, so a retry asks for the same page again.
        mAdapter.setEnableLoadMore(true);
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
