/*
 * Shows a paged, filterable list of partner entries. A two-level province/city picker and a flow
 * layout of type tags narrow each query, which goes through CommonPresenter.getPartner with the
 * current type_id, province, city and page. init wires the three lists and first loads the area
 * tree with AreaPost; only after that succeeds does it arm the swipe refresh and ask for the first
 * page. The presenter answers through initSuccess or initFail, which advance mNextRequestPage,
 * fill or append the list and rebuild the tag choices. Filter, paging and panel state live in
 * fields shared by all the click handlers, so each new filtered query resets the page to 1 first.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.AreaItemAdapter;
import com.belrivel.jinhui.adapter.PartnerItemAdapter;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.AreaItem;
import com.belrivel.jinhui.bean.PartnerItem;
import com.belrivel.jinhui.bean.PartnerTypeItem;
import com.belrivel.jinhui.conn.AreaPost;
import com.belrivel.jinhui.conn.PartnerPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.flowlayout.FlowLayout;
import com.belrivel.jinhui.view.flowlayout.TagAdapter;
import com.belrivel.jinhui.view.flowlayout.TagFlowLayout;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter class named here is injected into the field marked PresenterVariable, and that
 * field issues every partner query in this screen.
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class PartnerActivity extends BaseMvpActivity implements View.OnClickListener, CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.btn_select_area)
    private RelativeLayout btn_select_area;
    @BoundView(R.id.tv_area)
    private TextView tv_area;
    @BoundView(R.id.img)
    private ImageView img;
    @BoundView(R.id.img_line)
    private ImageView img_line;

    @BoundView(R.id.linear_area)
    private LinearLayout linear_area;
    // areaAdapter lists provinces with a leading 全国 entry; cityAdapter lists the cities of the
    // province last tapped, headed by a 全省 entry.
    private AreaItemAdapter areaAdapter;
    private AreaItemAdapter cityAdapter;

    @BoundView(R.id.btn_select_level)
    private RelativeLayout btn_select_level;
    @BoundView(R.id.tv_level)
    private TextView tv_level;
    @BoundView(R.id.img1)
    private ImageView img1;
    @BoundView(R.id.img_line1)
    private ImageView img_line1;

    @BoundView(R.id.rl_select)
    private RelativeLayout rl_select;
    @BoundView(R.id.btn_reset)
    private TextView btn_reset;
    @BoundView(R.id.btn_sure)
    private TextView btn_sure;
    @BoundView(R.id.tab_flowlayout)
    private TagFlowLayout tab_flowlayout;

    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;
    @BoundView(R.id.tv_tips)
    private TextView tv_tips;

    @BoundView(R.id.area_recycler)
    private RecyclerView area_recycler;
    @BoundView(R.id.city_recycler)
    private RecyclerView city_recycler;

    /**
     * 本页控件
     */
    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    private PartnerItemAdapter mAdapter;

    /**
     * 当前下一个需要请求的页码
     */
    private int mNextRequestPage = 1;
    /**
     * 当前页码
     **/
    private int NowPage = -1;
    /**
     * 总页码
     **/
    private int TotalPage = -1;

    private ArrayList<PartnerItem> list = new ArrayList<>();
    // Province tree from AreaPost, with a synthetic 全国 item placed at index 0 before the server's
    // provinces.
    private ArrayList<AreaItem> areaList = new ArrayList<>();
    // Comma-joined ids of the chosen type tags, or empty for no type filter; it stays null until
    // first set, as do province and city, so the first page is asked with null filters.
    private String type_id;
    private String province;
    private String city;
    // True while the area panel is open; btn_select_area flips it, and each area or city choice
    // flips it back so the next tap reopens the panel.
    private boolean type;
    // Plays the same role as type, for the type-tag panel rl_select.
    private boolean type1;
    // Ids of the currently checked tags, filled by the tag adapter's select callbacks and cleared
    // whenever a partner page is accepted or reset is tapped.
    private List<String> labelList = new ArrayList<>();

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base setup, so this color is what stays on the status bar.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("医院查询");

        recyclerView.setLayoutManager(new LinearLayoutManager(PartnerActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new PartnerItemAdapter(R.layout.item_partner);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new PartnerItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(PartnerItem info) {
                // The detail screen receives the tapped entry's id and title as extras.
                startActivity(new Intent(PartnerActivity.this, PartnerDetailActivity.class)
                        .putExtra("id", info.id)
                        .putExtra("name", info.title));
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for whatever mNextRequestPage holds; initSuccess only advances it
                // while more pages exist.
                initData();
            }
        });

        area_recycler.setLayoutManager(new LinearLayoutManager(PartnerActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        areaAdapter = new AreaItemAdapter(R.layout.item_area);
        area_recycler.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickLitener(new AreaItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(AreaItem info) {
                // Stored before the branch so the city handler knows which province the city list
                // belongs to.
                province = info.name;
                // 全国 clears every filter, type_id included, and closes the panel at once, since it
                // has no city level below it.
                if (info.name.equals("全国")) {
                    tv_area.setText("全国");
                    linear_area.setVisibility(View.GONE);
                    type = !type;
                    type_id = "";
                    province = "";
                    city = "";
                    mNextRequestPage = 1;
                    mPresenter.getPartner(PartnerActivity.this, type_id, province, city, mNextRequestPage, true);
                } else {
                    // 全省 is prepended at most once per province, because the check reads the head
                    // of the same arr list the adapter keeps, so a second tap finds it already
                    // there. arr.get(0) needs the province to carry at least one city.
                    if (!info.arr.get(0).name.equals("全省")) {
                        AreaItem item = new AreaItem();
                        item.name = "全省";
                        info.arr.add(0, item);
                    }
                    cityAdapter.setNewData(info.arr);
                }
            }
        });

        city_recycler.setLayoutManager(new LinearLayoutManager(PartnerActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        cityAdapter = new AreaItemAdapter(R.layout.item_area);
        city_recycler.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickLitener(new AreaItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(AreaItem info) {
                // While province is 全国 the city keeps its old value; otherwise the tapped name
                // becomes the city filter.
                if (!"全国".equals(province)) {
                    city = info.name;
                }
                // 全省 stands for the whole province: the label shows the province and city is
                // cleared, so only the province filters the query.
                if (info.name.equals("全省")) {
                    tv_area.setText(province);
                    city = "";
                } else {
                    tv_area.setText(info.name);
                }
                linear_area.setVisibility(View.GONE);
                type = !type;
                // Choosing a place drops any type filter, and page 1 is asked so initSuccess
                // treats the answer as a refresh.
                type_id = "";
                mNextRequestPage = 1;
                mPresenter.getPartner(PartnerActivity.this, type_id, province, city, mNextRequestPage, true);
            }
        });

        tv_tips.setText("暂无数据");
        new AreaPost(new AsyCallBack<AreaPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AreaPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // Cleared first so a repeated success does not duplicate the provinces.
                areaList.clear();
                AreaItem item = new AreaItem();
                item.name = "全国";
                areaList.add(item);
                areaList.addAll(info.data.area);

                areaAdapter.setNewData(areaList);
                AreaItem firstItem = new AreaItem();
                firstItem.name = "全省";
                // The 全国 item at index 0 gets a 全省 child, so the city list has a row before any
                // province is tapped.
                areaList.get(0).arr.add(firstItem);
                cityAdapter.setNewData(areaList.get(0).arr);

                // Refresh and the first page wait for the area tree, so the list's first query is
                // sent only after the pickers are filled.
                initRefreshLayout();
                initData();
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                UtilToast.show(toast);
            }
        }).execute(this, true);

        initListener();
    }

    private void initData() {
        // Sends the current filters and page with false as the last argument, while filter changes
        // pass true.
        mPresenter.getPartner(PartnerActivity.this, type_id, province, city, mNextRequestPage, false);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            /**
             * Called when a swipe gesture triggers a refresh.
             */
            @Override
            public void onRefresh() {
                // 防止下拉刷新的时候还可以上拉加载
                mNextRequestPage = 1;
                mAdapter.setEnableLoadMore(false);
                // With the page back at 1, initSuccess replaces the list instead of appending.
                initData();
            }
        });
        // Shows the spinner for the first load; initSuccess or initFail stops it.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void initListener() {
        btn_reset.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
        btn_select_area.setOnClickListener(this);
        btn_select_level.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The two panel buttons exclude each other: opening one forces the other's flag to false
        // and restores that panel's arrow and line indicators.
        switch (v.getId()) {
            case R.id.btn_select_area:
                type = !type;
                linear_area.setVisibility(type ? View.VISIBLE : View.GONE);
                img.setVisibility(type ? View.GONE : View.VISIBLE);
                img_line.setVisibility(type ? View.VISIBLE : View.GONE);
                tv_area.setTextColor(type ? getResources().getColor(R.color.app_37DC2) : getResources().getColor(R.color.app_black));
                tv_level.setTextColor(getResources().getColor(R.color.app_black));
                rl_select.setVisibility(View.GONE);
                type1 = false;
                rl_select.setVisibility(View.GONE);
                img1.setVisibility(type1 ? View.GONE : View.VISIBLE);
                img_line1.setVisibility(type1 ? View.VISIBLE : View.GONE);
                tv_level.setTextColor(type1 ? getResources().getColor(R.color.app_37DC2) : getResources().getColor(R.color.app_black));
                tv_area.setTextColor(getResources().getColor(R.color.app_black));
                break;
            case R.id.btn_select_level:
                type1 = !type1;
                rl_select.setVisibility(type1 ? View.VISIBLE : View.GONE);
                img1.setVisibility(type1 ? View.GONE : View.VISIBLE);
                img_line1.setVisibility(type1 ? View.VISIBLE : View.GONE);
                tv_level.setTextColor(type1 ? getResources().getColor(R.color.app_37DC2) : getResources().getColor(R.color.app_black));
                tv_area.setTextColor(getResources().getColor(R.color.app_black));
                linear_area.setVisibility(View.GONE);
                type = false;
                linear_area.setVisibility(View.GONE);
                img.setVisibility(type ? View.GONE : View.VISIBLE);
                img_line.setVisibility(type ? View.VISIBLE : View.GONE);
                tv_area.setTextColor(type ? getResources().getColor(R.color.app_37DC2) : getResources().getColor(R.color.app_black));
                tv_level.setTextColor(getResources().getColor(R.color.app_black));
                break;
            case R.id.btn_reset:
                rl_select.setVisibility(View.GONE);
                // Flipping type1 keeps the flag in step with the tag panel being hidden, as in the
                // sure branch.
                type1 = !type1;
                labelList.clear();
                type_id = "";
                mNextRequestPage = 1;
                // Reset queries with no type filter but keeps the current province and city.
                mPresenter.getPartner(PartnerActivity.this, "", province, city, 1, true);
                break;
            case R.id.btn_sure:
                rl_select.setVisibility(View.GONE);
                type1 = !type1;
                // With no tag checked, type_id keeps its earlier value; with labelList ["3","7"]
                // it becomes "3,7".
                if (labelList.size() != 0) {
                    type_id = listToString(labelList, ',');
                }
                // Confirming tags also clears the place filter and puts 全国 back on the area label.
                province = "";
                city = "";
                tv_area.setText("全国");
                mNextRequestPage = 1;
                mPresenter.getPartner(PartnerActivity.this, type_id, province, city, 1, true);
                break;
        }
    }

    @Override
    public void initSuccess(Object object) {
        if (object instanceof PartnerPost.Info) {
            PartnerPost.Info info = (PartnerPost.Info) object;
            // A late answer to a page asked before the list started over is dropped.
            if (info.data.list.current_page != mNextRequestPage) return;
            labelList.clear();
            // The tag adapter is rebuilt from gtype on every accepted page, so the checked tags
            // and labelList both start empty again.
            tab_flowlayout.setAdapter(new TagAdapter<PartnerTypeItem>(info.data.gtype) {
                @Override
                public View getView(FlowLayout parent, int position, PartnerTypeItem info) {
                    TextView tv = (TextView) LayoutInflater.from(PartnerActivity.this).inflate(R.layout.item_level_tab, tab_flowlayout, false);
                    tv.setText(info.title);
                    return tv;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    // Adds the id of the tag at this position in the gtype list of the response
                    // that built this adapter.
                    labelList.add(info.data.gtype.get(position).id);
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    // Removes entries equal to the deselected tag's id.
                    for (int i = 0; i < labelList.size(); i++) {
                        if (labelList.get(i).equals(info.data.gtype.get(position).id)) {
                            labelList.remove(i);
                        }
                    }
                }
            });

            // Decided before mNextRequestPage moves: an answer for page 1 replaces the list, and
            // any later page appends.
            boolean isRefresh = mNextRequestPage == 1;
            NowPage = info.data.list.current_page;
            TotalPage = info.data.list.last_page;
            // With current_page 1 and last_page 3 the next request becomes page 2; on page 3 it
            // stays 3.
            if (TotalPage > NowPage) {
                mNextRequestPage += 1;
            }

            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // A null data list counts as zero items.
            int newDataSize = info.data.list.data == null ? 0 : info.data.list.data.size();
            if (isRefresh) {
                // An empty first page hides the list and shows the 暂无数据 tip; an empty later page
                // adds nothing.
                if (newDataSize == 0) {
                    empty_linear.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    empty_linear.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(info.data.list.data);
                }
            } else {
                if (newDataSize > 0)
                    mAdapter.addData(info.data.list.data);
            }

            // The last page ends load-more and shows a toast; loadMoreEnd gets isRefresh, so a
            // result that fits in its first page hides the load-more footer.
            if (NowPage == TotalPage) {
                mAdapter.loadMoreEnd(isRefresh);
                UtilToast.show("已经到底了");
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    // Joins the items' string forms with separator and no trailing separator, and an empty list
    // gives an empty string; ["3","7"] with ',' gives "3,7".
    public String listToString(List list, char separator) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i == (list.size() - 1)) {//判断是否到来最后一个数
                str.append(list.get(i));
            } else {
                str.append(list.get(i)).append(separator);
            }
        }
        return str.toString();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_partner;
    }

    @Override
    public void initFail(String code) {
        // mNextRequestPage is not advanced on failure, so the retry that loadMoreFail offers asks
        // the same page again.
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        mAdapter.loadMoreFail();
    }
}
