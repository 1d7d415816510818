/*
 * Builds the home screen: a picture banner, a marquee of counters, a swipeable strip of hot-news
 * pages with dot indicators, a two-column grid of academic promotions, a paged list of selected
 * news and four statistic labels. init() wires the lists, click handlers and banner, then asks
 * CommonPresenter for the home index, and the reply comes back through initSuccess or initFail.
 * The shared page counter decides what a reply means: page 1 rebuilds every section, while a
 * higher page only appends to the selected-news list. Most item taps check for a stored user ID
 * first and open LoginActivity when it is empty.
 */
package com.belrivel.jinhui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrivel.jinhui.MainActivity;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.activity.AcademicPromotionActivity;
import com.belrivel.jinhui.activity.AcademicPromotionDetailActivity;
import com.belrivel.jinhui.activity.IllnessCategoryActivity;
import com.belrivel.jinhui.activity.LoginActivity;
import com.belrivel.jinhui.activity.NewsDetailActivity;
import com.belrivel.jinhui.activity.PartnerActivity;
import com.belrivel.jinhui.activity.TodayHotActivity;
import com.belrivel.jinhui.adapter.HomeNewsItemAdapter;
import com.belrivel.jinhui.adapter.MyViewPagerAdapter;
import com.belrivel.jinhui.adapter.NewsItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpFragment;
import com.belrivel.jinhui.bean.BannerItem;
import com.belrivel.jinhui.bean.JhsjItem;
import com.belrivel.jinhui.bean.NewsItem;
import com.belrivel.jinhui.conn.HomeIndexPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.GlideUtils;
import com.belrivel.jinhui.view.FullyGridLayoutManager;
import com.belrivel.jinhui.view.UPMarqueeView;
import com.belrivel.jinhui.view.wheelview.Common;
import com.stx.xhb.xbanner.XBanner;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.bound.BoundViewHelper;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class HomeFragment extends BaseMvpFragment implements CommonView<Object>, View.OnClickListener {

    @BoundView(R.id.xbanner)
    private XBanner xbanner;
    @BoundView(R.id.linear_cloud_learning)
    private LinearLayout linear_cloud_learning;
    @BoundView(R.id.linear_ask_medicine)
    private LinearLayout linear_ask_medicine;
    @BoundView(R.id.linear_partner)
    private LinearLayout linear_partner;
    @BoundView(R.id.linear_science_of_disease)
    private LinearLayout linear_science_of_disease;
    @BoundView(R.id.rv_jingxuan)
    private RecyclerView rv_jingxuan;
    @BoundView(R.id.rv_xueshu)
    private RecyclerView rv_xueshu;
    @BoundView(R.id.btn_xstg_more)
    private TextView btn_xstg_more;
    @BoundView(R.id.btn_today_more)
    private TextView btn_today_more;
    @BoundView(R.id.marqueeView)
    private UPMarqueeView marqueeView;
    @BoundView(R.id.viewpager)
    private ViewPager viewpager;
    @BoundView(R.id.linear_point)
    private ViewGroup group;
    private ImageView imageView;
    //数据统计
    @BoundView(R.id.tv_tgcs)
    private TextView tv_tgcs;
    @BoundView(R.id.tv_zchy)
    private TextView tv_zchy;
    @BoundView(R.id.tv_zjtg)
    private TextView tv_zjtg;
    @BoundView(R.id.tv_cbzs)
    private TextView tv_cbzs;


    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    @PresenterVariable
    private CommonPresenter mPresenter;
    private PagerAdapter adapter;

    // Pages of the hot-news pager. initSuccess clears this list on page 1 before addData refills
    // it, and its size bounds the dot loop in onPageSelected.
    private List<View> viewPages = new ArrayList<>();
    // One dot per pager page, at the same index as its page in viewPages, so dot i marks page i.
    private List<ImageView> mPointViews = new ArrayList<>();
    // Banner entries. The same list is handed to XBanner and read by position in the click and
    // image callbacks, so it must match the data last set on the banner.
    private List<BannerItem> bannerList = new ArrayList<>();
    private List<NewsItem> xstgList = new ArrayList<>();    //学术推广
    private List<NewsItem> jxList = new ArrayList<>();      //精选列表
    // Marquee rows, rebuilt from scratch on each call to setMarqueeView.
    private List<View> views = new ArrayList<>();

    private NewsItemAdapter mAdapter; //学术推广适配器
    private HomeNewsItemAdapter mAdapter1; //精选新闻适配器


    // Page of the home index to request next. Pull-to-refresh resets it to 1 and each load-more
    // raises it by one; initSuccess reads it to choose between rebuilding and appending.
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onResume() {
        super.onResume();



        // Runs initView on every resume, in addition to the call made at the end of init().
        initView();
    }

    @Override
    protected void init() {
        rv_xueshu.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // This manager replaces the one set just above it. It lays the promotions out in two
        // columns and refuses vertical scrolling, so the grid does not scroll on its own.
        rv_xueshu.setLayoutManager(new FullyGridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new NewsItemAdapter(R.layout.item_home_academic_promotion);  //学术推广
        rv_xueshu.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new NewsItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(NewsItem item) {
                // With no stored user ID the tap opens LoginActivity instead of the detail page.
                // The same check guards the selected-news, hot-news and banner taps.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                    return;
                }
                // The detail screen gets the item's id and title as the "id" and "title" extras,
                // as every detail launch in this class does.
                startActivity(new Intent(getActivity(), AcademicPromotionDetailActivity.class).putExtra("id", item.id).putExtra("title", item.title));
            }
        });
        rv_jingxuan.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter1 = new HomeNewsItemAdapter(R.layout.item_home_jingxuan);  //精选新闻
        rv_jingxuan.setAdapter(mAdapter1);
        mAdapter1.setOnItemClickLitener(new HomeNewsItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(NewsItem item) {
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                    return;
                }

                startActivity(new Intent(getActivity(), NewsDetailActivity.class).putExtra("id", item.id).putExtra("title", item.title));
            }
        });


        //加载更多
        mAdapter1.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page. initSuccess appends the reply's selected news when page
                // is above 1, or ends load-more when the reply holds none.
                page++;
                initData();
            }
        });

        initListener();
        initBanner(xbanner);
        // First request, made with page still at its starting value of 1.
        initData();
        initView();
        // Registered after the first request has gone out. It also turns on the spinner, which
        // initSuccess or initFail turns off.
        initRefreshLayout();
    }


    private void initListener() {
        linear_partner.setOnClickListener(this);
        linear_cloud_learning.setOnClickListener(this);
        linear_ask_medicine.setOnClickListener(this);
        linear_science_of_disease.setOnClickListener(this);
        btn_xstg_more.setOnClickListener(this);//学术推广更多
        btn_today_more.setOnClickListener(this); //今日热点更多

    }


    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Load-more is switched off while page 1 is reloading, so a load-more cannot raise
                // page before the refresh reply arrives. Both reply handlers switch it back on.
                mAdapter1.setEnableLoadMore(false);
                initData();
            }
        });
        // Shows the spinner for the request that init() has just sent.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void initData() {
        // Every request goes through here with the current page. The presenter answers through
        // initSuccess or initFail.
        mPresenter.getHomeIndex(getActivity(), page, false);
    }


    public void addData(final List<NewsItem> listDatas) {
        // Dots and their list are cleared here. viewPages is cleared by the caller, so this method
        // only appends pages.
        group.removeAllViews();
        mPointViews.clear();
        // Any exception, for example a NumberFormatException from a non-numeric update_time, ends
        // the loop early and skips setAdapter. The pager then keeps its previous adapter, while
        // the dots added so far stay in place.
        try {
            for (int i = 0; i < listDatas.size(); i++) {
                RelativeLayout relativeLayout = (RelativeLayout) ScaleScreenHelperFactory.getInstance().
                        loadViewGroup((ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_home_today_hot, viewpager, false));
                TextView item_title = (TextView) relativeLayout.findViewById(R.id.item_title);
                TextView item_num = (TextView) relativeLayout.findViewById(R.id.item_num);
                ImageView item_image = (ImageView) relativeLayout.findViewById(R.id.item_image);
                TextView item_time = (TextView) relativeLayout.findViewById(R.id.item_time);
                item_title.setText(listDatas.get(i).title);
                item_num.setText(listDatas.get(i).truename + " · " + listDatas.get(i).location);
                if (!TextUtils.isEmpty(listDatas.get(i).update_time)) {
                    // update_time arrives as a numeric string and is parsed to a long before
                    // formatting. An empty value leaves the time label as inflated.
                    item_time.setText(Common.dateTimeFromTimeStr(Long.parseLong(listDatas.get(i).update_time)));
                }
                GlideUtils.showShape4Image(getActivity(), item_image, listDatas.get(i).img);

                // Copies the loop index into a final variable so the click handler opens the item
                // it was built for.
                final int finalI = i;
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                            startVerifyActivity(LoginActivity.class);
                            return;
                        }
                        startActivity(new Intent(getActivity(), NewsDetailActivity.class).putExtra("id", listDatas.get(finalI).id).putExtra("title", listDatas.get(finalI).title));

                    }
                });

                // A new dot for this page. The field only holds it until it is added to
                // mPointViews and the dot row.
                imageView = new ImageView(getActivity());
                //设置小圆点的宽高
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                //设置小圆点的间距
                imageView.setPadding(10, 0, 10, 0);
                imageView.setLayoutParams(layoutParams);
                // Only the first dot starts out selected, matching the pager's first page.
                if (i == 0) {
                    imageView.setImageResource(R.mipmap.selected);
                } else {
                    imageView.setImageResource(R.mipmap.unselect);
                }
                mPointViews.add(imageView);
                group.addView(imageView);
                viewPages.add(relativeLayout);
            }
            // A new adapter is built from the complete page list each time data arrives.
            viewpager.setAdapter(new MyViewPagerAdapter(viewPages));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                //更新页面，实现页面切换的过程中小圆点的切换
                try {
                    // Marks only the dot at the chosen position. With three pages and position 1,
                    // dot 1 shows selected and dots 0 and 2 show unselected. If there are fewer
                    // dots than pages, the catch block below stops the loop at the first missing
                    // dot.
                    for (int i = 0; i < viewPages.size(); i++) {
                        if (position == i) {
                            mPointViews.get(i).setImageResource(R.mipmap.selected);
                        } else {
                            mPointViews.get(i).setImageResource(R.mipmap.unselect);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * 首页监听事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_partner: //合作伙伴
                startVerifyActivity(PartnerActivity.class);
                break;
            case R.id.linear_cloud_learning: //云学习
                MainActivity.navigationManager.show(1);
                break;
            case R.id.linear_ask_medicine: //问医用药
                // Tab 3 opens only when a user ID is stored, the type is "3" or "4" and the status
                // is "1". For example, type "3" with status "0" falls through to tab 2.
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID()) &&
                        !TextUtils.isEmpty(BaseApplication.BasePreferences.getType()) &&
                        (BaseApplication.BasePreferences.getType().equals("3") || BaseApplication.BasePreferences.getType().equals("4")) &&
                        BaseApplication.BasePreferences.getStatus().equals("1")) {
                    MainActivity.navigationManager.show(3);
                } else {
                    MainActivity.navigationManager.show(2);
                }

                break;
            case R.id.linear_science_of_disease: //疾病科普
                startVerifyActivity(IllnessCategoryActivity.class);
                break;
            case R.id.btn_xstg_more: //学术推广更多
                startVerifyActivity(AcademicPromotionActivity.class);
                break;
            case R.id.btn_today_more: //今日热点更多
                startVerifyActivity(TodayHotActivity.class);
                break;
        }


    }

    /**
     * 设置banner
     */
    private void initBanner(XBanner xbanner) {
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // jump_type 1 opens a news article and 2 opens an academic promotion, both with
                // jump_id and the banner's name. Any other value makes the tap do nothing.
                if (bannerList.get(position).jump_type == 1) { //新闻文章跳转
                    if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                        startVerifyActivity(LoginActivity.class);
                    } else {
                        startActivity(new Intent(getActivity(), NewsDetailActivity.class).putExtra("id", bannerList.get(position).jump_id).putExtra("title", bannerList.get(position).name));
                    }
                } else if (bannerList.get(position).jump_type == 2) { //学术推广
                    if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                        startVerifyActivity(LoginActivity.class);
                    } else {
                        startActivity(new Intent(getActivity(), AcademicPromotionDetailActivity.class).putExtra("id", bannerList.get(position).jump_id).putExtra("title", bannerList.get(position).name));
                    }
                }
            }
        });
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Loads the picture at the same position in bannerList into the view XBanner
                // supplies.
                Glide.with(getActivity()).load(bannerList.get(position).picture).into((ImageView) view);
            }
        });

    }


    @Override
    public void initSuccess(Object o) {
        // Replies of any other type are ignored, and the spinner and load-more state stay as they
        // are.
        if (o instanceof HomeIndexPost.Info) {
            final HomeIndexPost.Info info = (HomeIndexPost.Info) o;
            mSwipeRefreshLayout.setRefreshing(false);
            // Turns load-more back on after a refresh has switched it off.
            mAdapter1.setEnableLoadMore(true);
            // Page 1 means an initial load or a pull-to-refresh, so every section is rebuilt from
            // this reply.
            if (page == 1) {
                bannerList.clear(); //清空bannerImageView数据
                xstgList.clear(); //清空学术推广数据
                jxList.clear(); //清空精选数据
                viewPages.clear();
                // Runs after viewPages is cleared, so the pager holds only this reply's hot news.
                addData(info.data.tre);

                if (info.data.banner.size() > 0) {
                    bannerList.addAll(info.data.banner); //获取bannerImageView数据
                }
                // Auto-play is turned on only when there is more than one banner. With exactly one
                // banner it stays still.
                xbanner.setAutoPlayAble(bannerList.size() > 1); //判断banner大于1个则可以滚动否者不让滚动
                xbanner.setBannerData(bannerList); //绑定数据


                setMarqueeView(info.data.sj);  //设置循环播放list
                xstgList.addAll(info.data.tg); //获取学术推广数据
                jxList.addAll(info.data.jx); //获取精选列表数据
                mAdapter.setNewData(xstgList);   //学术推广适配器数据
                mAdapter1.setNewData(jxList); //精选适配器数据

                //底部数据统计
                tv_tgcs.setText(info.data.tuiguang_num); //推广次数
                tv_zchy.setText(info.data.register_num); //注册会员
                tv_zjtg.setText(info.data.zhuanjia_num); //专家推广
                tv_cbzs.setText(info.data.chuanbo_num); //传播种数


            } else {
                // A later page only adds selected news. An empty page tells the adapter there is
                // nothing more to load.
                if (info.data.jx.size() > 0) {
                    jxList.addAll(info.data.jx);
                    mAdapter1.notifyDataSetChanged();
                    mAdapter1.loadMoreComplete();

                } else {
                    mAdapter1.loadMoreEnd();
                }

            }
        }

    }

    @Override
    public void initFail(String s) {
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter1.setEnableLoadMore(true);
        // After a failure, load-more is marked as ended, so further pages can only be fetched
        // after a pull-to-refresh resets page to 1.
        mAdapter1.loadMoreEnd();


    }

    /**
     * 设置循环播放功能
     *
     * @param items
     */
    private void setMarqueeView(List<JhsjItem> items) {
        // Rows from an earlier reply are dropped so the marquee shows only the current items.
        views.clear();
        for (int i = 0; i < items.size(); i++) {
            LinearLayout linear = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_marqueeview, null);
            // Each row is inflated without a parent, then run through the bound-view and
            // screen-scale helpers before its text views are filled.
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) BoundViewHelper.boundView(this, linear));
            TextView item_type = (TextView) linear.findViewById(R.id.item_type);
            TextView item_num = (TextView) linear.findViewById(R.id.item_num);

            // Types "1" to "6" each map to a fixed label. Any other type leaves the label as
            // inflated, but the row still shows its sum.
            if (TextUtils.equals("1", items.get(i).type)) {
                item_type.setText("注册会员");
            } else if (TextUtils.equals("2", items.get(i).type)) {
                item_type.setText("浏览次数");
            } else if (TextUtils.equals("3", items.get(i).type)) {
                item_type.setText("普及人数");
            } else if (TextUtils.equals("4", items.get(i).type)) {
                item_type.setText("任务总量");
            } else if (TextUtils.equals("5", items.get(i).type)) {
                item_type.setText("任务传播");
            } else if (TextUtils.equals("6", items.get(i).type)) {
                item_type.setText("专家推广");
            }
            item_num.setText(items.get(i).sum);
            views.add(linear);
        }
        // Old rows are removed from the marquee before the new list is set.
        marqueeView.removeAllViews();
        marqueeView.setViews(views);

    }

}
