/*
 * Lists the current user's tenders (projects) page by page, filtered by the status of the selected
 * tab, with pull-to-refresh, load-more, long-press void or delete, and a button to add one. `init`
 * only wires views and listeners, and `onResume` makes the first request. Each request goes
 * through `initData`, which sends the shared `page` and `status` fields to the presenter. Answers
 * come back through `initSuccess` or `initFail`, which fill, extend or roll back the list. Tab
 * changes, refresh, load-more and edits all change `page` before requesting.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.TenderItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.TenderEditInfoPost;
import com.belrivel.jinhui.conn.TenderListPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.dialog.CommonDialog;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;

@CreatePresenter(presenter = CommonPresenter.class)
public class MyXiangMuActivity extends BaseMvpActivity implements CommonView<Object> {
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.tab_layout)
    private TabLayout mTabLayout;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;
    @BoundView(R.id.tv_tips)
    private TextView tv_tips;

    @BoundView(R.id.btn_add)
    Button btn_add;

    private TenderItemAdapter mAdapter;
    /**
     * One-based page to request next; reset to 1 by resume, tab change, refresh and a finished
     * edit, raised by load-more and lowered again by a failed load-more.
     */
    private int page = 1;

    @PresenterVariable
    private CommonPresenter mPresenter;
    /**
     * Status code sent with every list request; tabs map position 0→1, 1→5, 2→3, 3→0.
     */
    private int status;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("我的项目");
        tv_tips.setText("暂无项目");
        // The select listener is attached only after the tabs exist, so the first tab's code is
        // set here by hand.
        status = 1;
        addTabToTabLayout();
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new TenderItemAdapter(R.layout.item_tender);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyXiangMuActivity.this, XiangMuDetailActivity.class);
                // The detail screen gets the clicked row's id under the "id" extra.
                intent.putExtra("id", mAdapter.getData().get(position).id);
                startActivity(intent);
            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows with status "1" or "3" can be voided, and rows with "0" or "5" can be
                // deleted; any other status shows no dialog.
                if (mAdapter.getData().get(position).status.equals("1") || mAdapter.getData().get(position).status.equals("3")) {
                    CommonDialog dialog = new CommonDialog(MyXiangMuActivity.this, "提示", "确定作废这条数据吗?作废后可在(已作废)列表中查看") {
                        @Override
                        public void onAffirm() {
                            // Sends "0" as the row's new status; the answer arrives as
                            // TenderEditInfoPost.Info, and initSuccess then reloads.
                            mPresenter.TenderEditInfoPost(MyXiangMuActivity.this, BaseApplication.BasePreferences.getUserID(), mAdapter.getData().get(position).id, "0", true);
                            dismiss();
                        }
                    };
                    dialog.show();
                } else if (mAdapter.getData().get(position).status.equals("0") || mAdapter.getData().get(position).status.equals("5")){
                    CommonDialog dialog = new CommonDialog(MyXiangMuActivity.this, "提示", "确定删除这条数据吗?删除后将无法在列表中看到") {
                        @Override
                        public void onAffirm() {
                            // Sends "-1" for a delete, on the same path as voiding.
                            mPresenter.TenderEditInfoPost(MyXiangMuActivity.this, BaseApplication.BasePreferences.getUserID(), mAdapter.getData().get(position).id, "-1", true);
                            dismiss();
                        }
                    };
                    dialog.show();
                }

                // The long press counts as handled even when no dialog was shown.
                return true;
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; initFail lowers it again if the request
                // fails.
                page++;
                initData();
            }
        });
        initRefreshLayout();

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyXiangMuActivity.this, XiangMuAddActivity.class));
            }
        });
    }

    /**
     * The last argument is true only for page 1.
     */
    private void initData() {
        mPresenter.getTenderList(MyXiangMuActivity.this, page, BaseApplication.BasePreferences.getUserID(), status, page == 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen shows data only from this call, and it runs again each time the screen
        // returns to the front, so a project added or changed elsewhere appears.
        page = 1;
        initData();
    }

    private void addTabToTabLayout() {
        mTabLayout.addTab(mTabLayout.newTab().setText("待审核"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已审核"));
        mTabLayout.addTab(mTabLayout.newTab().setText("审核失败"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已作废"));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab.getPosition() == 0) {
                    status = 1;
                } else if(tab.getPosition() == 1) {
                    status = 5;
                }  else if(tab.getPosition() == 2) {
                    status = 3;
                } else if(tab.getPosition() == 3) {
                    status = 0;
                }
                // A new status starts over from its first page.
                page = 1;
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
                page = 1;
                // Load-more is turned off so it cannot raise page while page 1 reloads; both
                // result callbacks turn it back on.
                mAdapter.setEnableLoadMore(false);
                initData();
            }
        });
        // The spinner shows from the start and stays until the first answer, which arrives after
        // onResume requests it.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof TenderListPost.Info) {
            TenderListPost.Info info = (TenderListPost.Info) bean;
            // A late answer to a page asked before the list started over is dropped.
            if (info.data.current_page != page) return;
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            // A null row list counts as zero rows.
            int count = 0;
            if (info.data.data != null) {
                count = info.data.data.size();
            }
            // Page 1 replaces the list, using an empty list rather than null when nothing came
            // back. Later pages append rows or end paging.
            if (page == 1) {
                if (count == 0) {
                    mAdapter.setNewData(new ArrayList<TenderListPost.TenderItem>());
                } else {
                    mAdapter.setNewData(info.data.data);
                }
            } else {
                if (count > 0) {
                    mAdapter.addData(info.data.data);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.loadMoreComplete();
                } else {
                    // A later page with no rows ends paging; page keeps its value until the next
                    // reset.
                    mAdapter.loadMoreEnd();
                }
            }
        } else if (bean instanceof TenderEditInfoPost.Info) {
            // After a void or delete, reload page 1 of the current tab so the changed row leaves
            // the list.
            page = 1;
            initData();
        }
    }

    @Override
    public void initFail(String code) {
        // Clears the spinner and lets load-more trigger again. A failed load-more steps the page
        // back, so the same page is requested next time.
        if (mAdapter.isLoading() && page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
        mAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_xiangmu;
    }
}
