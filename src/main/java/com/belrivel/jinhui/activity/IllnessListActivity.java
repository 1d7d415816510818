/*
 * Lists illnesses matching the title passed in the Intent, one server page at a time.
 * mNextRequestPage names the page to ask for next. Pull-to-refresh resets it to 1, each accepted
 * answer advances it while pages remain, and the adapter's load-more hook asks for that page. The
 * first page replaces the adapter data or shows the empty notice, and later pages are appended.
 */
package com.belrivel.jinhui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.IllnessAdapter;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.IllnessSearchPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

@CreatePresenter(presenter = CommonPresenter.class)
public class IllnessListActivity extends BaseMvpActivity implements CommonView<Object> {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private IllnessAdapter mAdapter;

    //第一页
    private int mNextRequestPage = 1;
    /**
     * Both stay -1 until the first answer is accepted, then hold that answer's current and last
     * page numbers.
     */
    private int NowPage = -1;
    private int TotalPage = -1;

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;
    @BoundView(R.id.tv_tips)
    private TextView tv_tips;

    @Override
    protected int getContentView() {
        return R.layout.activity_wqhg;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("搜索结果");
        tv_tips.setText("暂无病症");
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });

        mAdapter = new IllnessAdapter(R.layout.item_illness);

        recyclerView.setAdapter(mAdapter);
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
        // The request always asks for mNextRequestPage, which initSuccess checks against the page
        // number in the answer.
        mPresenter.getillnessList(this, mNextRequestPage, getIntent().getStringExtra("title"), false);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mNextRequestPage = 1;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                initData();
            }
        });
        // The spinner is switched on by hand because the first load in init is not started by a
        // pull gesture.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof IllnessSearchPost.Info) {
            IllnessSearchPost.Info info = (IllnessSearchPost.Info) bean;
            // A late answer to a page asked before the list started over is dropped.
            if (info.data.current_page != mNextRequestPage) return;
            // Worked example with last_page 3: the answer for page 1 is a refresh and moves the
            // next page to 2. The answer for page 3 leaves the counter at 3 and ends loading.
            boolean isRefresh = mNextRequestPage == 1;
            NowPage = info.data.current_page;
            TotalPage = info.data.last_page;
            if (TotalPage > NowPage) mNextRequestPage++;
            // Load-more is switched back on here after a refresh disabled it, and the spinner is
            // stopped for both kinds of load.
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // A null data list counts as empty, so a first page without items shows the empty
            // notice instead of the list.
            int newDataSize = info.data.data == null ? 0 : info.data.data.size();

            if (isRefresh) {
                if (newDataSize == 0) {

                    empty_linear.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    empty_linear.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    mAdapter.setNewData(info.data.data);
                }
            } else {
                if (newDataSize > 0) {
                    mAdapter.addData(info.data.data);
                }
            }
            if (NowPage == TotalPage) {
                // The toast fires whenever the last page arrives, including a first page that is
                // also the last one.
                mAdapter.loadMoreEnd(isRefresh);
                UtilToast.show("已经到底了");
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void initFail(String code) {
        // A failure leaves mNextRequestPage unchanged, so the next load-more or refresh asks for
        // the same page again.
        mAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.loadMoreFail();
    }
}
