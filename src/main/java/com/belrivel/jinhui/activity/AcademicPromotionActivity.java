/*
 * Shows a paged list of news items with pull-to-refresh and load-more, and opens an item's detail
 * screen only when a user id is stored; otherwise it opens login. init sets up the list, its
 * listeners and the refresh layout, then requests the first page. The refresh listener, the
 * load-more listener and the response handler all share mNextRequestPage. Each request asks the
 * presenter for that page, and initSuccess or initFail then updates the counter, the adapter's
 * load-more state and the refresh spinner.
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
import com.belrivel.jinhui.adapter.NewsItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.NewsItem;
import com.belrivel.jinhui.conn.AcademicPromotionPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;

/**
 * 学术推广>视频资讯
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class AcademicPromotionActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    private NewsItemAdapter mAdapter;
    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    // Reset to 1 by pull-to-refresh, and raised by one in initSuccess only while last_page is
    // greater than current_page.
    private int mNextRequestPage = 1;//默认开始请求数据的页码
    //当前页和总页数
    private int NowPage = -1,TotalPage = -1;
    @BoundView(R.id.tv_tips)
    private TextView tv_tips;
    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;

    private ArrayList<NewsItem> list = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_academic_promotion;
    }

    @Override
    public void init() {
        title_factory1_tx.setText("视频资讯");
        tv_tips.setText("暂无资讯");

        // The override returns true, so vertical scrolling is never turned off.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new NewsItemAdapter(R.layout.item_academic_promotion);
        recyclerView.setAdapter(mAdapter);

        // An empty stored user id sends the tap to login; otherwise the tapped item's id and title
        // go to the detail screen as extras.
        mAdapter.setOnItemClickLitener(new NewsItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(NewsItem entity) {
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())){
                    startVerifyActivity(LoginActivity.class);
                }else {
                    startActivity(new Intent(AcademicPromotionActivity.this, AcademicPromotionDetailActivity.class)
                            .putExtra("id", entity.id)
                            .putExtra("title", entity.title));
                }
            }
        });

        // By this point initSuccess has already advanced mNextRequestPage, so this call asks for
        // the following page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        });

        initRefreshLayout();//这个是下拉刷新
        initData();
    }

    // Requests whatever page mNextRequestPage holds at the time of the call.
    private void initData() {
        mPresenter.getAcademicPromotion(AcademicPromotionActivity.this, mNextRequestPage, false);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mNextRequestPage = 1;//重置加载等信息
                // Load-more stays off while a refresh is in flight, so it cannot ask for a later
                // page at the same time; initSuccess and initFail turn it back on.
                mAdapter.setEnableLoadMore(false);
                initData();
            }
        });

        // 刚进入页面时显示刷新状态
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof AcademicPromotionPost.Info) {
            boolean isRefresh;
            AcademicPromotionPost.Info mInfo = (AcademicPromotionPost.Info) bean;
            // A late answer to a page asked before the list started over is dropped.
            if (mInfo.data.current_page != mNextRequestPage) return;

            // Read before the page counter moves below: page 1 means this response replaces the
            // list, and any other page is appended.
            isRefresh = mNextRequestPage == 1;
            NowPage = mInfo.data.current_page;
            TotalPage = mInfo.data.last_page;
            // Example: current_page 2 and last_page 5 move the counter to 3. With current_page 5
            // and last_page 5 the counter stays at 5.
            if (TotalPage > NowPage) {
                mNextRequestPage++;
            }
            mAdapter.setEnableLoadMore(true);

            mSwipeRefreshLayout.setRefreshing(false);

            // A null item list counts as zero items.
            int size = mInfo.data.data == null ? 0 : mInfo.data.data.size();
            if (isRefresh) {
                // An empty first page only swaps the visible views. setNewData is not called, so
                // the adapter keeps the rows it already had.
                if (size == 0) {
                    empty_linear.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    empty_linear.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(mInfo.data.data);
                }
            } else {
                // An empty later page adds nothing, but the page still counts as loaded.
                if (size > 0) {
                    mAdapter.addData(mInfo.data.data);
                }
            }
            // Example: a single-page result (current 1, last 1) ends load-more with true, because
            // this was page 1, and shows the end-of-list toast.
            if (NowPage == TotalPage) {
                mAdapter.loadMoreEnd(isRefresh);
                UtilToast.show("已经到底了");
            } else {
                mAdapter.loadMoreComplete();
            }

        }

    }

    // Re-enables load-more and marks it failed, and mNextRequestPage is left unchanged, so a retry
    // asks for the same page again.
    @Override
    public void initFail(String bean) {
        mAdapter.setEnableLoadMore(true);
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
