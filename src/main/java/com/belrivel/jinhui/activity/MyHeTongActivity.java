/*
 * Shows the current user's contracts in a paged list, filtered by one of three status tabs whose
 * status codes are 3, 5 and 0. Two fields, page and status, hold the shared state. Tab clicks and
 * pull-to-refresh set page back to 1, load-more adds one, and initData sends both fields to the
 * presenter. initSuccess drops answers for any page other than the current one. Page 1 replaces
 * the list or shows the empty view, and later pages are appended or end load-more. initFail undoes
 * a load-more step.
 */
package com.belrivel.jinhui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.HeTongAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.HeTongPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;

@CreatePresenter(presenter = {
        CommonPresenter.class
})
public class MyHeTongActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.tv_tips)
    private TextView tv_tips;

    @BoundView(R.id.tv_dqs)
    private TextView tv_dqs;

    @BoundView(R.id.tv_yqs)
    private TextView tv_yqs;

    @BoundView(R.id.tv_fq)
    private TextView tv_fq;

    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;

    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;

    private HeTongAdapter mAdapter;

    // The page last asked for. It starts at 1 and is raised before each load-more request.
    private int page = 1;
    private int status = 3;//selected tab: 3 tv_dqs, 5 tv_yqs, 0 tv_fq

    @Override
    protected int getContentView() {
        return R.layout.activity_my_hetong;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("\u6211\u7684\u5408\u540c");
        tv_tips.setText("\u6682\u65e0\u5408\u540c");
        // The first load asks for status 3, matching the first tab.
        status = 3;
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new HeTongAdapter(R.layout.item_hetong);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request is sent. If the request fails, initFail
                // lowers it again.
                page += 1;
                initData();
            }
        });

        initRefreshLayout();
        initData();

        tv_dqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order of steps matters: restyle the tab, start over at page 1, store the
                // status, then request. The request reads both fields.
                setTabUI(3);
                page = 1;
                status = 3;
                initData();
            }
        });
        tv_yqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabUI(5);
                page = 1;
                status = 5;
                initData();
            }
        });
        tv_fq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabUI(0);
                page = 1;
                status = 0;
                initData();
            }
        });
    }

    // The index is the status code, not the tab position. The chosen tab gets white text on the
    // shape_corner_4dp_c90010 background, and the others get app_999999 on
    // shape_corner_4dp_f3f3f3.
    private void setTabUI(int index) {
        tv_dqs.setTextColor(index == 3 ? ColorUtils.getColor(R.color.white) : ColorUtils.getColor(R.color.app_999999));
        tv_yqs.setTextColor(index == 5 ? ColorUtils.getColor(R.color.white) : ColorUtils.getColor(R.color.app_999999));
        tv_fq.setTextColor(index == 0 ? ColorUtils.getColor(R.color.white) : ColorUtils.getColor(R.color.app_999999));

        tv_dqs.setBackgroundResource(index == 3 ? R.drawable.shape_corner_4dp_c90010 : R.drawable.shape_corner_4dp_f3f3f3);
        tv_yqs.setBackgroundResource(index == 5 ? R.drawable.shape_corner_4dp_c90010 : R.drawable.shape_corner_4dp_f3f3f3);
        tv_fq.setBackgroundResource(index == 0 ? R.drawable.shape_corner_4dp_c90010 : R.drawable.shape_corner_4dp_f3f3f3);
    }

    private void initData() {
        // The last argument is true only when asking for the first page.
        mPresenter.getHetongList(this, page, BaseApplication.BasePreferences.getUserID(), status, page == 1);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Load-more is turned off while page 1 is pending, so a scroll can't raise page
                // before the refresh answer arrives. initSuccess or initFail turns it back on.
                mAdapter.setEnableLoadMore(false);
                initData();
            }
        });
        // The spinner is shown at once, because the initData call in init is the first load. It
        // stops when an answer arrives.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof HeTongPost.Info) {
            HeTongPost.Info info = (HeTongPost.Info) bean;
            // A late answer to a page asked before the list started over is dropped.
            if (info.data.current_page != page) return;
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            // A null row list counts as size 0.
            int size = info.data.data == null ? 0 : info.data.data.size();
            if (page == 1) {
                if (size == 0) {
                    empty_linear.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    // An empty list is set so rows from an earlier tab don't stay behind the empty
                    // view.
                    mAdapter.setNewData(new ArrayList<>());
                } else {
                    empty_linear.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(info.data.data);
                }
            } else {
                // Later pages append their rows and mark the load as done. An empty later page
                // calls loadMoreEnd, so no further pages are requested. For example, if page 3
                // comes back empty, page stays 3 and scrolling stops asking.
                recyclerView.setVisibility(View.VISIBLE);
                if (size > 0) {
                    mAdapter.addData(info.data.data);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void initFail(String code) {
        // Only a load-more step is undone. If page 4 fails, page goes back to 3, so the next
        // scroll asks for 4 again. A failed page 1 stays at 1.
        if (page > 1) {
            page -= 1;
        }
        mAdapter.loadMoreFail();
        mAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
