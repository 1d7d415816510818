/*
 * Lists the user's work tasks in five status tabs with pull-to-refresh and paging. A tap loads
 * that task's report and opens the screen for its report type. List requests go through initData
 * using the shared page and status fields. The list answer and the report answer both arrive in
 * initSuccess and are told apart by type. The page is raised before a load-more request and
 * lowered again in initFail, and every tab change, refresh or return to the screen starts over at
 * page 1. init itself asks for no data; the first list request comes from onResume.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.WorkTaskItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.ReportsInfo;
import com.belrivel.jinhui.conn.ReportsInfoPost;
import com.belrivel.jinhui.conn.WorkListPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;

@CreatePresenter(presenter = {CommonPresenter.class})
public class MyWorkTaskActivity extends BaseMvpActivity implements CommonView<Object> {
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
    private WorkTaskItemAdapter mAdapter;
    // Page of the request in flight or last answered. Unlike a next-page counter, it is bumped
    // before asking.
    private int page = 1;
    // Status code sent with each list request. 0 matches the first tab.
    private int status=0;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_work_task;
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
        status = 0;
        addTabToTabLayout();
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new WorkTaskItemAdapter(R.layout.item_work_task);
        recyclerView.setAdapter(mAdapter);
        //设置item的监听
        mAdapter.setOnItemClickLitener(new WorkTaskItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(WorkListPost.WorkItem item) {

            }
            @Override
            public void OnToDetailsItemClick(WorkListPost.WorkItem info) {
                // Only the id is sent. The report comes back as a ReportsInfoPost.Info in
                // initSuccess, which then picks the screen.
                mPresenter.getReportsInfo(MyWorkTaskActivity.this, info.getId(),true);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before asking, so initFail has to lower it again if this
                // request fails.
                page += 1;
                initData();
            }
        });
        initRefreshLayout();//初始化刷新列表
    }

    private void initData() {
        // The last argument is true only for the first page.
        mPresenter.getWorkOnList(this, page,BaseApplication.BasePreferences.getUserID(),status, page == 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume also brings the current tab's list up to date
        // after a detail screen closes.
        page = 1;
        initData();
    }

    private void addTabToTabLayout() {
        mTabLayout.addTab(mTabLayout.newTab().setText("进行中"));
        mTabLayout.addTab(mTabLayout.newTab().setText("待审核"));
        mTabLayout.addTab(mTabLayout.newTab().setText("审核失败"));
        mTabLayout.addTab(mTabLayout.newTab().setText("待结算"));
        mTabLayout.addTab(mTabLayout.newTab().setText("完成"));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0 to 4 map to statuses 0, 2, 3, 5 and 10. The final else takes
                // position 4.
                if (tab.getPosition() == 0){
                    status = 0;
                }else if (tab.getPosition() == 1){
                    status = 2;
                }else if (tab.getPosition() == 2){
                    status = 3;
                }else if (tab.getPosition() == 3){
                    status = 5;
                }else {
                    status = 10;
                }
                // The reset lets initSuccess replace the list instead of appending to the previous
                // tab's rows.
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
                // Load-more is held off during the refresh so the two cannot run together.
                // initSuccess and initFail turn it back on.
                mAdapter.setEnableLoadMore(false);
                initData();
            }
        });
        // Starts the spinner for the first load, which onResume sends.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof WorkListPost.Info) {
            WorkListPost.Info info = (WorkListPost.Info) bean;
            // A late answer to a page asked before the list started over is dropped.
            if (info.data.current_page != page) return;
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            int size = info.data.data == null ? 0 : info.data.data.size();
            // A first page always replaces the list, using an empty list when no rows came, so
            // rows from another tab or an older load do not remain.
            if (page == 1) {
                if (size == 0){
                    mAdapter.setNewData(new ArrayList<WorkListPost.WorkItem>());
                }else {
                    mAdapter.setNewData(info.data.data);
                }

            } else if (size > 0) {
                // A later page with rows is appended and load-more is marked done. A later page
                // with no rows ends load-more instead.
                mAdapter.addData(info.data.data);
                mAdapter.notifyDataSetChanged();
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }

        }else  if (bean instanceof ReportsInfoPost.Info) {
            // A report answer opens a screen that is editable only for statuses 0 and 3. Statuses
            // 2, 5 and 10 open read-only, and any other status opens nothing.
            ReportsInfo data = ((ReportsInfoPost.Info) bean).data;
            if (data.status == 0){//进行中
                intentToDetailsActivity(data,false);
            }else if (data.status == 2 ){ //待审核
                intentToDetailsActivity(data,true);
            }else if (data.status == 3){ //审核失败
                intentToDetailsActivity(data,false);
            }else if (data.status == 5){ //待结算
                intentToDetailsActivity(data,true);
            }else if (data.status == 10 ){ //完成
                intentToDetailsActivity(data,true);
            }
        }
    }

    @Override
    public void initFail(String code) {
        // Only a failed load-more, meaning a page above 1 while the adapter is loading, takes back
        // the step made before asking. Example: page 3 fails, page returns to 2, and the next
        // load-more asks for 3 again.
        if (page > 1 && mAdapter.isLoading()) {
            page -= 1;
            mAdapter.loadMoreFail();
        }
        mAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    // Chooses the screen by report_type_id, compared as text against "8" to "33", and passes the
    // report and the isOnlyLook flag to it. An empty id returns at once.
    private void intentToDetailsActivity(ReportsInfo item, boolean isOnlyLook){
        if (TextUtils.isEmpty(item.report_type_id)){
            return;
        }
        Intent intent = null;
        if (item.report_type_id.equals("8")) {
            intent= new Intent(this,  XslctgbfActivity.class);
        } else if (item.report_type_id.equals("9")) {
            intent= new Intent(this,  SyswtgbfActivity.class);
        } else if (item.report_type_id.equals("10")) {
            intent= new Intent(this,  JclctgbfActivity.class);
        } else if (item.report_type_id.equals("11")) {
            intent= new Intent(this,  YzxctgbfActivity.class);
        } else if (item.report_type_id.equals("12")) {
            intent= new Intent(this,  ZdjgswbfActivity.class);
        } else if (item.report_type_id.equals("13")) {
            intent= new Intent(this,  XsxstgActivity.class);
        }  else if(item.report_type_id.equals("14")){
            intent= new Intent(this,  PxHyjlActivity.class);
        } else if(item.report_type_id.equals("15")){
            intent = new Intent(this, BlsjygzActivity.class);
        } else if(item.report_type_id.equals("16")){
            intent = new Intent(this, ZljblxxfkActivity.class);
        } else if(item.report_type_id.equals("17")){
            intent = new Intent(this, WjdcActivity.class);
        } else if(item.report_type_id.equals("18")){
            intent = new Intent(this, ZxbgActivity.class);
        } else if(item.report_type_id.equals("19")){
            intent = new Intent(this, SczxdyActivity.class);
        } else if(item.report_type_id.equals("20")){
            intent = new Intent(this, ZlxxfkActivity.class);
        } else if(item.report_type_id.equals("21")){
            intent = new Intent(this, PtxxsjActivity.class);
        } else if(item.report_type_id.equals("22")){
            intent = new Intent(this, HyzcActivity.class);
        } else if(item.report_type_id.equals("23")){
            intent = new Intent(this, QyztbyjActivity.class);
        } else if(item.report_type_id.equals("24")){
            intent = new Intent(this, SqnyljgqdActivity.class);
        } else if(item.report_type_id.equals("25")){
            intent = new Intent(this, QtscfwActivity.class);
        } else if(item.report_type_id.equals("26")){
            intent = new Intent(this, TgfwhzActivity.class);
        }else if(item.report_type_id.equals("27")){
            intent = new Intent(this, TgcxygzbgActivity.class);
        }else if(item.report_type_id.equals("28")){
            intent = new Intent(this, SjhypxActivity.class);
        }else if(item.report_type_id.equals("29")){
            intent = new Intent(this, SjgjjxsltActivity.class);
        }else if(item.report_type_id.equals("30")){
            intent = new Intent(this, SjdjpptgzshActivity.class);
        }else if(item.report_type_id.equals("31")){
            intent = new Intent(this, CplxJgActivity.class);
        }else if(item.report_type_id.equals("32")){
            intent = new Intent(this, CplxYdActivity.class);
        }else if(item.report_type_id.equals("33")){
            intent = new Intent(this, CplxSygsActivity.class);
        }

        // The intent stays null for an id outside "8" to "33", and then no screen is started.
        if (intent != null){
            // The whole ReportsInfo goes as the "info" extra, so it has to be a type an Intent can
            // carry.
            intent.putExtra("info",item);
            intent.putExtra("isOnlyLook",isOnlyLook);
            startActivity(intent);
        }
    }
}
