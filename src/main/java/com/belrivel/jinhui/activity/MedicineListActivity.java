/*
 * Shows a paged two-column grid of medicines, reached either from a search (type extra 1, keyword
 * in "title") or from a category ("id"). mNextRequestPage is the shared cursor: a pull-to-refresh
 * resets it to 1, and each successful response advances it while pages remain. Both load-more and
 * refresh call initData, which asks for that page. initSuccess drops answers for any other page,
 * then either replaces the grid (page 1) or appends to it, toggles the empty view and ends
 * load-more on the last page. Tapping an item opens its detail, or the login screen when no user
 * ID is stored.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.MedicineAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.MedicineItem;
import com.belrivel.jinhui.conn.MedicineListPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.GlideUtils;
import com.belrivel.jinhui.view.FullyGridLayoutManager;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

@CreatePresenter(presenter = {CommonPresenter.class})
public class MedicineListActivity extends BaseMvpActivity implements CommonView<Object> {

    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout; // 刷新

    @BoundView(R.id.rv_medicine) // 药品列表
    private RecyclerView recyclerView;
    private MedicineAdapter mAdapter;

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx; // 标题
    @BoundView(R.id.item_image)
    private ImageView item_image; // 标题顶部图片
    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;
    @BoundView(R.id.tv_tips)
    private TextView tv_tips;

    // Page to ask for next; it starts at 1 and only grows in initSuccess, when last_page is
    // greater than current_page.
    private int mNextRequestPage = 1;
    // Both are copied from the latest response and stay -1 until one arrives.
    private int NowPage = -1;   //当前页
    private int TotalPage = -1;//总页数


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        tv_tips.setText("暂无药品");
        mAdapter = new MedicineAdapter(R.layout.item_medicine);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
                //这里是否设置可以滑动
            }
        });

        mAdapter.setOnItemClickLitener(new MedicineAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(MedicineItem selectItem) {
                // A null or empty user ID counts as not logged in.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) { // 未登录
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startActivity(new Intent(MedicineListActivity.this, MedicineDetailActivity.class).putExtra("id", selectItem.id));
                }
            }
        });
        // Load-more asks for whatever page mNextRequestPage holds at that moment.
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
        // Search mode hides the category image and sends an empty id with the keyword; category
        // mode sends the id with an empty keyword.
        if (getIntent().getIntExtra("type", 0) == 1) { // 搜索进入
            item_image.setVisibility(View.GONE);
            mPresenter.getMedicineList(this, mNextRequestPage, "", getIntent().getStringExtra("title"),true);
        } else {
            mPresenter.getMedicineList(this, mNextRequestPage, getIntent().getStringExtra("id"), "",true);
        }
    }

    private void initRefreshLayout() {

        // 下拉刷新，刷新时暂停上拉加载
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is disabled so a scroll to the bottom cannot request a later page
                // while page 1 is loading; initSuccess or initFail turns it back on.
                mNextRequestPage = 1;
                mAdapter.setEnableLoadMore(false);
                initData();
            }
        });
        // The spinner shows from the start because init requests page 1 right away; initSuccess or
        // initFail clears it.
        mSwipeRefreshLayout.setRefreshing(true);

    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof MedicineListPost.Info) {
            final MedicineListPost.Info info = (MedicineListPost.Info) bean;
            if (info.data != null) {
                // A late answer to a page asked before the list started over is dropped.
                if (info.data.list.current_page != mNextRequestPage) return;
                if (getIntent().getIntExtra("type", 0) == 1) {
                    title_factory1_tx.setText("搜索结果");
                } else {
                    // In category mode the title and header image come from the response's
                    // category.
                    title_factory1_tx.setText(info.data.classify.title);
                    GlideUtils.showNetImage(this, item_image, info.data.classify.ad_img);
                }

                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);

                // Checked before the cursor moves. Example: page 1 of 3 arrives, isRefresh is
                // true, and mNextRequestPage becomes 2. Later page 3 of 3 arrives, there is no
                // increment, and load-more ends.
                boolean isRefresh = mNextRequestPage == 1;

                NowPage = info.data.list.current_page;
                TotalPage = info.data.list.last_page;
                if (TotalPage > NowPage) {
                    mNextRequestPage++;
                }


                // A null list is treated as an empty page.
                final int data_size = info.data.list.data == null ? 0 : info.data.list.data.size();
                if (isRefresh) {
                    if (data_size == 0) {
                        empty_linear.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        empty_linear.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        mAdapter.setNewData(info.data.list.data);
                    }
                } else {
                    // On later pages an empty result adds nothing and leaves the shown items as
                    // they are.
                    if (data_size > 0) {
                        mAdapter.addData(info.data.list.data);
                    }
                }
                // On the last page load-more is ended; passing isRefresh hides the end footer when
                // everything fit in the first page. The toast shows each time the last page is
                // reached, including a one-page result.
                if (NowPage == TotalPage) {
                    mAdapter.loadMoreEnd(isRefresh);
                    UtilToast.show("已经到底了");

                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // With no data block at all the empty view is shown, and the spinner and load-more
                // are reset as in the normal path.
                empty_linear.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }


    }

    // Resets the spinner and load-more, and marks a failed load-more. mNextRequestPage is
    // untouched, so the next attempt asks for the same page again.
    @Override
    public void initFail(String code) {
        mAdapter.setEnableLoadMore(true);
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_medicine_list;
    }
}
