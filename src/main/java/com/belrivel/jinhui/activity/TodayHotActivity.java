/*
 * Shows a paged list of news items in a pull-to-refresh list with load-more paging, loaded through
 * the common presenter's today-hot request. mNextRequestPage is the shared cursor: every request
 * asks for it, a refresh resets it to 1, and a successful answer moves it forward while more pages
 * remain. initSuccess either replaces the list or appends to it, depending on that cursor.
 * initFail puts the refresh and load-more controls back so the user can try again. Tapping an item
 * opens its detail screen, or the login screen when no user id is stored.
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
import com.belrivel.jinhui.adapter.HomeNewsItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.NewsItem;
import com.belrivel.jinhui.conn.TodayHotPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

/*
 * 资源广场
 * */
@CreatePresenter(presenter = {CommonPresenter.class})
public class TodayHotActivity extends BaseMvpActivity implements CommonView<Object> {
    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_tips)
    private TextView tv_tips;

    private HomeNewsItemAdapter mAdapter;
    // Page the next request asks for. It starts at 1 and is also how initSuccess tells a
    // first-page answer from an appended one.
    private int mNextRequestPage = 1;
    // Both stay -1 until the first answer and are then copied from each response.
    private int NowPage = -1;
    private int TotalPage = -1;
    @PresenterVariable
    private CommonPresenter mPresenter;


    @Override
    protected int getContentView() {
        return R.layout.activity_academic_promotion;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("资源广场");
        tv_tips.setText("暂无资讯");
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new HomeNewsItemAdapter(R.layout.item_home_jingxuan);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new HomeNewsItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(NewsItem bean) {
                // An empty stored user id sends the tap to login; otherwise the item's id and
                // title go to the detail screen as extras.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startActivity(new Intent(TodayHotActivity.this, AcademicPromotionDetailActivity.class).putExtra("id",bean.id).putExtra("title",bean.title));
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page asked for here was already advanced by the previous successful answer.
                initData();
            }
        });
        initRefreshLayout();
        initData();
    }

    private void initData() {
        mPresenter.getTodayHot(this,mNextRequestPage,false);
    }
    // 开启刷新监听
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mNextRequestPage = 1;
                // Load-more is switched off during a refresh so a page-N request cannot run
                // alongside the page-1 request; initSuccess and initFail switch it back on.
                mAdapter.setEnableLoadMore(false);
                initData();
            }
        });
        // Shows the spinner for the first load that init starts right after this.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initSuccess(Object object) {
        if (object instanceof TodayHotPost.Info) {
            TodayHotPost.Info info = (TodayHotPost.Info)object;
            // A late answer to a page asked before the list started over is dropped.
            if (info.data.current_page != mNextRequestPage) return;
            // Decided before the cursor moves, so it reflects the page that was asked for.
            boolean isRefresh = mNextRequestPage == 1;
            NowPage = info.data.current_page;
            TotalPage = info.data.last_page;
            // For example, page 2 of 5 moves the cursor to 3, while page 5 of 5 leaves it at 5.
            if(TotalPage>NowPage) mNextRequestPage++;
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // A null item list is counted as empty.
            int size = info.data.data == null ? 0 : info.data.data.size();
            if (isRefresh) {
                // An empty first page shows the placeholder in place of the list.
                if (size == 0){
                    empty_linear.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else {
                    empty_linear.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(info.data.data);
                }
            } else {
                // An empty later page adds nothing but still reaches the end-of-list check below.
                if (size > 0) {
                    mAdapter.addData(info.data.data);
                }
            }
            // For page 1 of 1, isRefresh is true, so loadMoreEnd hides the end footer of a list
            // that fits on one page.
            if(NowPage==TotalPage){
                mAdapter.loadMoreEnd(isRefresh);
                UtilToast.show("已经到底了");
            }else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void initFail(String errMsg) {
        // The cursor is left unchanged, so tapping the retry footer shown by loadMoreFail asks for
        // the same page again.
        mAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.loadMoreFail();
    }
}
