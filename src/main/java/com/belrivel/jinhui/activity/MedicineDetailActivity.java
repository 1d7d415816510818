/*
 * Shows one medicine's detail page, reached with the medicine id in the "id" extra. It has a
 * picture banner, price, view count, name and synopsis, a preview of the latest feedback, the
 * manufacturer, an instructions list, a Q&A list and the collect state, and two tabs switch
 * between the detail scroll view and the Q&A panel. init wires the tabs, click listeners and both
 * lists, then asks the presenter for the detail using the stored user ID. Every presenter answer
 * arrives in initSuccess, which tells detail data from a collect result by type. A successful
 * collect result triggers a fresh detail request, so the collect icon always shows the server's
 * state.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.IntroItemAdapter;
import com.belrivel.jinhui.adapter.WendaItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.MedicineDetailPost;
import com.belrivel.jinhui.conn.ZanCollectPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.NetworkImageHolderView;
import com.belrivel.jinhui.view.RatingBar;
import com.zcx.helper.bound.BoundView;

@CreatePresenter(presenter = {CommonPresenter.class})
public class MedicineDetailActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    @BoundView(value = R.id.banner)
    private ConvenientBanner banner;

    @BoundView(value = R.id.tab_layout)
    private TabLayout mTabLayout;

    @BoundView(value = R.id.scroll_detail)
    private ScrollView scroll_detail;

    @BoundView(value = R.id.linear_wenda)
    private LinearLayout linear_wenda;

    @BoundView(R.id.rv_intro)
    private RecyclerView rv_intro;
    private IntroItemAdapter mAdapter;

    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    private WendaItemAdapter adapter;


    @BoundView(value = R.id.linear_lxfk1)
    private LinearLayout linear_lxfk1;
    @BoundView(value = R.id.linear_lxfk2)
    private LinearLayout linear_lxfk2;
    @BoundView(value = R.id.tv_fk_num)
    private TextView tv_fk_num;
    @BoundView(value = R.id.tv_nickname)
    private TextView tv_nickname;
    @BoundView(value = R.id.tv_content)
    private TextView tv_content;
    @BoundView(value = R.id.rating_bar)
    private RatingBar rating_bar;
    @BoundView(value = R.id.rating_bar1)
    private RatingBar rating_bar1;
    @BoundView(value = R.id.btn_more)
    private TextView btn_more;

    @BoundView(value = R.id.tv_wd_num)
    private TextView tv_wd_num;
    @BoundView(value = R.id.tv_price)
    private TextView tv_price;
    @BoundView(value = R.id.tv_num)
    private TextView tv_num;
    @BoundView(value = R.id.tv_medicine_name)
    private TextView tv_medicine_name;
    @BoundView(value = R.id.tv_intro)
    private TextView tv_intro;
    @BoundView(value = R.id.btn_collect)
    private LinearLayout btn_collect;
    @BoundView(value = R.id.img_collect)
    private ImageView img_collect;
    @BoundView(value = R.id.tv_collect)
    private TextView tv_collect;
    @BoundView(value = R.id.btn_customer)
    private RelativeLayout btn_customer;
    @BoundView(value = R.id.tv_cjname)
    private TextView tv_cjname;

    @BoundView(value = R.id.tv_sm_title)
    private TextView tv_sm_title;

    @PresenterVariable
    private CommonPresenter mPresenter;
    // Holds the feedback block from the latest detail response; btn_more hands it to the feedback
    // list screen, and it is null until the first response arrives.
    private MedicineDetailPost.DataBean.FeedbackBean feedbackBean; // 反馈数据

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base status bar setup so this tint is the one that stays.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    // The listener is attached after both tabs are added, so TabLayout's automatic selection of
    // the first added tab does not reach it; the first visibility of each panel comes from the
    // layout.
    private void addTabToTabLayout() {
        mTabLayout.addTab(mTabLayout.newTab().setText("药品"));
        mTabLayout.addTab(mTabLayout.newTab().setText("问答"));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is "药品" and shows the detail scroll view; any other position, which
                // here can only be "问答", shows the Q&A panel instead.
                if (tab.getPosition() == 0) {
                    scroll_detail.setVisibility(View.VISIBLE);
                    linear_wenda.setVisibility(View.GONE);
                } else {
                    scroll_detail.setVisibility(View.GONE);
                    linear_wenda.setVisibility(View.VISIBLE);
                }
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
    public void init() {
        addTabToTabLayout(); // 添加TabLayout的tab
        initListener();

        rv_intro.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
                //这里是否设置可以滑动
            }
        });
        // Starts empty; initSuccess fills it with the instruction entries (smbook).
        mAdapter = new IntroItemAdapter(R.layout.item_medicine_intro);
        rv_intro.setAdapter(mAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
                //这里是否设置可以滑动
            }
        });
        // Starts empty; initSuccess fills it with the Q&A list (ypwd.list).
        adapter = new WendaItemAdapter(R.layout.item_wenda);
        recyclerView.setAdapter(adapter);

        // The request is asynchronous: its result comes back through initSuccess or initFail, not
        // as a return value.
        mPresenter.getMedicineDetail(this, BaseApplication.BasePreferences.getUserID(), getIntent().getStringExtra("id"), true);
    }

    // Every clickable view here routes to this activity's onClick, which tells them apart by view
    // id.
    private void initListener() {
        btn_collect.setOnClickListener(this);
        btn_more.setOnClickListener(this);
        btn_customer.setOnClickListener(this);
        btn_collect.setOnClickListener(this);
    }

    @Override
    public void initSuccess(Object bean) {
        // Detail response branch: it fills the whole page, and a re-fetch after collecting runs
        // through it again to refresh the collect state.
        if (bean instanceof MedicineDetailPost.Info) {
            final MedicineDetailPost.Info info = (MedicineDetailPost.Info) bean;
            // Saved so the "more feedback" button can pass the same data on later.
            feedbackBean = info.data.lxfk;
            // With exactly one picture, looping is switched off so the banner does not cycle a
            // single page; with 3 pictures it loops and turns every 3000 ms.
            if (info.data.picArr.size() == 1) {
                banner.setCanLoop(false);
            } else {
                banner.setCanLoop(true);
            }
            // 设置轮播效果
            banner.setPages(
                    NetworkImageHolderView::new,
                    info.data.picArr)
                    .startTurning(3000);


            tv_price.setText(info.data.price);
            // hits is joined with the text "次浏览", so a hits value of 25 shows as "25次浏览".
            tv_num.setText(info.data.hits + "次浏览");
            tv_medicine_name.setText(info.data.title);
            tv_intro.setText(info.data.synopsis);

            // Both feedback panels are shown whether or not a feedback entry exists; without res
            // the text and stars keep their layout defaults.
            linear_lxfk1.setVisibility(View.VISIBLE);
            linear_lxfk2.setVisibility(View.VISIBLE);

            if (info.data.lxfk.res != null) {
                tv_fk_num.setText(info.data.lxfk.num);
                tv_nickname.setText(info.data.lxfk.res.mid.nickname);
                tv_content.setText(info.data.lxfk.res.ms);
                // The ratings arrive as strings and are parsed to ints for the star count; a
                // non-numeric value throws NumberFormatException.
                rating_bar.setSelectedNumber(Integer.parseInt(info.data.lxfk.res.lx));
                rating_bar1.setSelectedNumber(Integer.parseInt(info.data.lxfk.res.fzy));
            }
            // When cjid is null the manufacturer line keeps its layout text.
            if (info.data.cjid != null) {
                tv_cjname.setText("生产厂家：" + info.data.cjid.title);
            }

            tv_wd_num.setText(info.data.ypwd.num);

            // The instructions header is the medicine name followed by "说明书".
            tv_sm_title.setText(info.data.title + "说明书");
            mAdapter.setNewData(info.data.smbook);

            adapter.setNewData(info.data.ypwd.list);

            // iss == 1 marks the medicine as collected: the icon is selected and the label uses
            // app_color; any other value clears the icon and grays the label.
            img_collect.setSelected(info.data.collect.iss == 1);
            tv_collect.setTextColor(info.data.collect.iss == 1 ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_999999));
        } else if (bean instanceof ZanCollectPost.Info) {
            ZanCollectPost.Info info = (ZanCollectPost.Info) bean;
            // Only code "200" triggers the detail re-fetch; any other code leaves the page as it
            // is.
            if (info.code.equals("200")) {
                mPresenter.getMedicineDetail(this, BaseApplication.BasePreferences.getUserID(), getIntent().getStringExtra("id"), true);
            }
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_medicine_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_collect: // 点击收藏
                // The answer arrives in initSuccess as ZanCollectPost.Info, and the page is only
                // updated after that re-fetch.
                mPresenter.ZanOrCollect(this, BaseApplication.BasePreferences.getUserID(), "2", getIntent().getStringExtra("id"), "1", true);
                break;
            case R.id.btn_more: // 查看更多反馈
                // Passes the feedback data saved from the last detail response, which is null if
                // the button is tapped before that response arrives.
                startActivity(new Intent(this, LxfkListActivity.class).putExtra("info", feedbackBean));
                break;
            case R.id.btn_customer: // 联系客服
                startVerifyActivity(ContractUsActivity.class);
                break;
        }
    }
}
