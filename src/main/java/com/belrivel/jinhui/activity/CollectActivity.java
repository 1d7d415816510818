/*
 * Shows the signed-in user's collected items in four categories chosen by tabs, with paging,
 * pull-to-refresh and an empty view. Each tab switch builds a new layout manager and adapter for
 * that category, resets paging to page 1 and asks the shared CommonPresenter for data. The answers
 * come back through initSuccess or initFail. The fields type and mNextRequestPage are the shared
 * state: every request reads them, initSuccess moves the page forward, and refresh, resume and a
 * tab switch set it back to 1.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.MainActivity;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.CollectItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.CollectItem;
import com.belrivel.jinhui.conn.CollectPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.FullyGridLayoutManager;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

/**
 * 我的收藏页面
 */

@CreatePresenter(presenter = CommonPresenter.class)
public class CollectActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {
    @BoundView(R.id.btn_go)
    private TextView btn_go;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_tips)
    private TextView tv_tips;
    @BoundView(R.id.tl_main)
    private TabLayout mTabLayout;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;


    @PresenterVariable
    private CommonPresenter mPresenter;

    private CollectItemAdapter mAdapter;
    /**
     * Page number the next request asks for; it starts at 1 and only initSuccess moves it forward,
     * after the page it expected has arrived.
     */
    private int mNextRequestPage = 1;
    /**
     * Category sent with each request, 1 to 4, equal to the selected tab position plus one; it
     * also picks the item layout and the screen an item opens.
     */
    private int type;
    /**
     * Page numbers taken from the last accepted answer; when the two are equal the final page has
     * arrived and load-more ends.
     */
    private int NowPage = -1;
    private int TotalPage = -1;


    /**
     * 设置状态栏颜色
     */
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including the first start, and reloads from page 1
        // so that the list shows what changed meanwhile (e.g. a collect removed in a detail).
        mNextRequestPage = 1;
        initData();
    }

    @Override
    public void init() {
        title_factory1_tx.setText("我的收藏");
        tv_tips.setText("您还没有收藏，快去逛逛吧~");
        btn_go.setVisibility(View.VISIBLE);

        // Set here because the tab listener is added after the tabs; the first tab added becomes
        // selected without firing that listener, so category 1 has to be set up by hand below.
        type = 1;

        addTabToTabLayout();

        // canScrollVertically is forced to true so the list scrolls on its own; every category's
        // layout manager repeats the same override.
        recyclerView.setLayoutManager(new LinearLayoutManager(CollectActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });

        // Category 1 adapter; this block mirrors the type == 1 branch of the tab listener, so a
        // change to one needs the same change in the other.
        mAdapter = new CollectItemAdapter(R.layout.item_collect_news, type);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new CollectItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(CollectItem city_home) {
                startActivity(new Intent(CollectActivity.this, AcademicPromotionDetailActivity.class)
                        .putExtra("id", city_home.collect_id.id).putExtra("title", city_home.collect_id.title));
            }
        });
        // The adapter calls this when the list nears its end while load-more is on; initData then
        // asks for mNextRequestPage, which initSuccess has already moved to the next page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        });

        initRefreshLayout();

        // Leaves this screen and asks MainActivity's static navigationManager to show index 0, so
        // that field has to be set before the button is tapped.
        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                MainActivity.navigationManager.show(0);
            }
        });

    }

    private void initRefreshLayout() {
        // Pull-to-refresh starts again at page 1 and turns load-more off until initSuccess or
        // initFail turns it back on, so the footer cannot ask for a later page of the old list
        // while page 1 reloads.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mNextRequestPage = 1;
                mAdapter.setEnableLoadMore(false);//下拉刷新时暂停加载更多
                initData();
            }
        });
        // Shows the spinner for the first load, which onResume starts; initSuccess or initFail
        // hides it.
        mSwipeRefreshLayout.setRefreshing(true);

    }

    /**
     * Every load goes through here: the page is mNextRequestPage, the user id comes from stored
     * preferences and the category is sent as a string, e.g. type 2 as "2".
     */
    private void initData() {
        mPresenter.getCollect(this, mNextRequestPage, BaseApplication.BasePreferences.getUserID(), type + "", false);
    }

    private void addTabToTabLayout() {
        mTabLayout.addTab(mTabLayout.newTab().setText("资讯"));
        mTabLayout.addTab(mTabLayout.newTab().setText("药品"));
        mTabLayout.addTab(mTabLayout.newTab().setText("病症"));
        mTabLayout.addTab(mTabLayout.newTab().setText("医生"));
        // Only a change of tab reaches this listener; tapping the tab already selected does
        // nothing, since onTabReselected is empty.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // Tab positions 0 to 3 map to categories 1 to 4, in the order the tabs were added
                // above.
                type = tab.getPosition() + 1;
                if (type == 1) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(CollectActivity.this) {
                        @Override
                        public boolean canScrollVertically() {
                            return true;
                        }
                    });
                    // A new adapter is made on each switch, so the old category's rows vanish at
                    // once and initSuccess fills the new adapter; the click and load-more
                    // listeners have to be set on it again.
                    mAdapter = new CollectItemAdapter(R.layout.item_collect_news, type);
                    recyclerView.setAdapter(mAdapter);
                    mAdapter.setOnItemClickLitener(new CollectItemAdapter.ItemClickListener() {
                        @Override
                        public void OnSelectItemClick(CollectItem city_home) {
                            startActivity(new Intent(CollectActivity.this, AcademicPromotionDetailActivity.class)
                                    .putExtra("id", city_home.collect_id.id).putExtra("title", city_home.collect_id.title));
                        }
                    });
                    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            initData();
                        }
                    });
                } else if (type == 2) {
                    // Category 2 shows a vertical grid of two columns with the medicine item
                    // layout.
                    recyclerView.setLayoutManager(new FullyGridLayoutManager(CollectActivity.this, 2, OrientationHelper.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return true;
                        }
                    });

                    mAdapter = new CollectItemAdapter(R.layout.item_collect_medicine, type);
                    recyclerView.setAdapter(mAdapter);
                    mAdapter.setOnItemClickLitener(new CollectItemAdapter.ItemClickListener() {
                        @Override
                        public void OnSelectItemClick(CollectItem city_home) {
                            startActivity(new Intent(CollectActivity.this, MedicineDetailActivity.class)
                                    .putExtra("id", city_home.collect_id.id));
                        }
                    });
                    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            initData();
                        }
                    });
                } else if (type == 3) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(CollectActivity.this) {
                        @Override
                        public boolean canScrollVertically() {
                            return true;
                        }
                    });
                    mAdapter = new CollectItemAdapter(R.layout.item_illness, type);
                    recyclerView.setAdapter(mAdapter);
                    mAdapter.setOnItemClickLitener(new CollectItemAdapter.ItemClickListener() {
                        @Override
                        public void OnSelectItemClick(CollectItem city_home) {
                            startActivity(new Intent(CollectActivity.this, IllnessDetailActivity.class)
                                    .putExtra("id", city_home.collect_id.id).putExtra("title", city_home.collect_id.title));
                        }
                    });
                    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            initData();
                        }
                    });
                } else if (type == 4) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(CollectActivity.this) {
                        @Override
                        public boolean canScrollVertically() {
                            return true;
                        }
                    });
                    mAdapter = new CollectItemAdapter(R.layout.item_doctor, type);
                    recyclerView.setAdapter(mAdapter);
                    mAdapter.setOnItemClickLitener(new CollectItemAdapter.ItemClickListener() {
                        @Override
                        public void OnSelectItemClick(CollectItem city_home) {
                            // Doctor items open the chat screen with the collected doctor's id
                            // instead of a detail page.
                            startActivity(new Intent(CollectActivity.this, ChatActivity.class)
                                    .putExtra("id", city_home.collect_id.id));
                        }
                    });
                    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            initData();
                        }
                    });
                }
                // Every branch starts the new category at page 1.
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


    @Override
    protected int getContentView() {
        return R.layout.activity_collect;
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof CollectPost.Info) {
            CollectPost.Info info = (CollectPost.Info) bean;
            // A late answer to a page asked before the list started over is dropped.
            if (info.data.current_page != mNextRequestPage) return;
            // Read before the page counter moves, since the counter is incremented just below.
            boolean isFirstPage = mNextRequestPage == 1;
            NowPage = info.data.current_page;
            TotalPage = info.data.last_page;
            // The counter moves only when there is more than one page. With last_page 3, the
            // answers for pages 1, 2 and 3 move it to 2, 3 and 4; with last_page 1 it stays at 1.
            if (TotalPage > 1) {
                mNextRequestPage++;
            }

            // A missing data list counts as empty.
            int size = (info.data.data == null ? 0 : info.data.data.size());

            Log.e("TAG", TotalPage + "" + mNextRequestPage);
            // Page 1 replaces the list, or shows the empty view when it has no items; later pages
            // are appended, and an empty later page changes nothing.
            if (isFirstPage) {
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

            // On the last page load-more ends, and passing isFirstPage hides the end footer when
            // the whole list fit on page 1; otherwise the footer goes back to waiting for the next
            // scroll.
            if (NowPage == TotalPage) {
                mAdapter.loadMoreEnd(isFirstPage);
                UtilToast.show("已经到底了");
            } else {
                mAdapter.loadMoreComplete();
            }

            // Turns load-more back on after a pull-to-refresh turned it off, then stops any
            // refresh spinner.
            mAdapter.setEnableLoadMore(true);
            mAdapter.notifyDataSetChanged();
            mSwipeRefreshLayout.setRefreshing(false);

        }
    }

    @Override
    public void initFail(String error) {
        // mNextRequestPage is left unchanged, so the retry that the loadMoreFail footer offers
        // asks for the same page again.
        mAdapter.setEnableLoadMore(true);
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go:

                break;
            default:

                break;
        }
    }
}
