/*
 * Builds the academic home screen. Each onResume asks the common presenter for the index data, and
 * initSuccess then refills the illness grid, the survey list and the article list, and keeps the
 * QR-code bean and web entries in fields. init sets up three adapters. Their item clicks send the
 * user to login when no user ID is stored, and otherwise open a detail or web screen. onClick
 * routes the buttons to activities. The QR and web buttons read fields that only initSuccess
 * fills, so before the first load they show a toast or do nothing.
 */
package com.belrivel.jinhui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.activity.AcademicWeeklyStatisticsActivity;
import com.belrivel.jinhui.activity.CommonWebActivity;
import com.belrivel.jinhui.activity.CreateMeetingActivity;
import com.belrivel.jinhui.activity.IllnessCategoryActivity;
import com.belrivel.jinhui.activity.IllnessDetailActivity;
import com.belrivel.jinhui.activity.LoginActivity;
import com.belrivel.jinhui.activity.NewsDetailActivity;
import com.belrivel.jinhui.activity.VipAcademicWeeklyStatisticsActivity;
import com.belrivel.jinhui.activity.WqhgActivity;
import com.belrivel.jinhui.activity.XszqActivity;
import com.belrivel.jinhui.adapter.CloudItemAdapter;
import com.belrivel.jinhui.adapter.IllnessItemAdapter;
import com.belrivel.jinhui.adapter.WjdcAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpFragment;
import com.belrivel.jinhui.bean.IllnessItem;
import com.belrivel.jinhui.bean.NewsItem;
import com.belrivel.jinhui.bean.WqhgItem;
import com.belrivel.jinhui.conn.YxsIndexPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.GlideUtils;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 云学术
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class CloudLearningFragment extends BaseMvpFragment implements CommonView<Object>, View.OnClickListener {

    /**
     * Injected by the presenter annotation. Both initData and the survey item click call it, so it
     * must be set before init and onResume run.
     */
    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    @BoundView(R.id.rl_viewpager)
    private RelativeLayout rl_viewpager;
    @BoundView(R.id.recyclerView_wjdc)
    private RecyclerView recyclerView_wjdc;
    @BoundView(R.id.layout_top1)
    private LinearLayout layout_top1;
    @BoundView(R.id.layout_top2)
    private LinearLayout layout_top2;
    @BoundView(R.id.layout_top3)
    private LinearLayout layout_top3;

    @BoundView(R.id.layout_swszx)
    private LinearLayout tv_swszx;

    @BoundView(R.id.layout_swlszx)
    private LinearLayout tv_swlszx;

    /**
     * Overlay that shows the QR image. The two QR buttons make it visible, and tapping the overlay
     * itself hides it again.
     */
    @BoundView(R.id.layout_dialog)
    LinearLayout layout_dialog;

    @BoundView(R.id.img_code)
    ImageView img_code;

    @BoundView(R.id.rv_illness)
    private RecyclerView rv_illness;

    @BoundView(R.id.btn_illness_more)
    private TextView btn_illness_more;

    //问卷调查更多
    @BoundView(R.id.btn_wjdy_more)
    private TextView btn_wjdy_more;

    //学术指圈更多
    @BoundView(R.id.btn_xszq_more)
    private TextView btn_xszq_more;

    //创建会议
    @BoundView(R.id.layout_create_meeting)
    private LinearLayout btn_create_meeting;

    private List<View> viewPages = new ArrayList<>();
    private List<ImageView> mPointViews = new ArrayList<>();

    /**
     * The same list instance is cleared, refilled and handed back to the illness adapter on every
     * successful load.
     */
    private ArrayList<IllnessItem> illnessList = new ArrayList<>();
    private IllnessItemAdapter illnessAdapter;
    /**
     * Holds the articles from the index response's xszq field. Like illnessList, it is cleared and
     * refilled on each load.
     */
    private List<NewsItem> list = new ArrayList<>();
    private List<NewsItem> list1 = new ArrayList<>();
    private CloudItemAdapter mAdapter;//学术指圈
    private WjdcAdapter wjdcAdapter;
    /**
     * Stays null until the first successful load. The two QR buttons check it and show a toast
     * instead of an image while it is null.
     */
    private YxsIndexPost.DataBean.ErCode erCode;
    /**
     * Web entries from the index response. onClick reads only positions 1 and 2 and checks the
     * size first, so a short or empty list just makes those buttons do nothing.
     */
    private List<YxsIndexPost.DataBean.Web> web = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cloud_learning;
    }

    /**
     * Reloading on every resume refreshes the screen each time the user comes back from a detail,
     * survey or login screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void init() {
        // Lays the illness items out in five vertical columns, so for example twelve items fill
        // three rows: five, five, then two.
        rv_illness.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        illnessAdapter = new IllnessItemAdapter(R.layout.item_cloud_illness);
        rv_illness.setAdapter(illnessAdapter);
        illnessAdapter.setOnItemClickLitener(new IllnessItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(IllnessItem item) {
                // An empty stored user ID means nobody is logged in, so the login screen opens
                // instead of the illness detail. The other two item listeners use the same check.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startActivity(new Intent(getActivity(), IllnessDetailActivity.class).putExtra("title", item.dtitle).putExtra("id", item.id));
                }
            }
        });

        // Turning off vertical scrolling means this list never scrolls on its own. The survey list
        // below is set up the same way.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new CloudItemAdapter(R.layout.item_academic_rea);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new CloudItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(NewsItem item) {
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startActivity(new Intent(getActivity(), NewsDetailActivity.class).putExtra("id", item.id).putExtra("title", item.title));
                }
            }
        });

        recyclerView_wjdc.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        wjdcAdapter = new WjdcAdapter(R.layout.item_cloud_wqhg);
        recyclerView_wjdc.setAdapter(wjdcAdapter);
        wjdcAdapter.setOnItemClickLitener(new WjdcAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(WqhgItem item) {
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    // Reports a view of the survey item through the presenter before its URL opens
                    // in the shared web screen.
                    mPresenter.setViewNum(getContext(),item.id,false);
                    startActivity(new Intent(getActivity(), CommonWebActivity.class).putExtra("url", item.url).putExtra("title", "问卷调研"));
                }
            }
        });
        // Runs after the adapters are created. All click handling goes through this fragment's
        // onClick.
        initListener();
        initView();
    }

    private void initListener() {
        btn_illness_more.setOnClickListener(this);

        layout_top1.setOnClickListener(this);
        layout_top2.setOnClickListener(this);
        layout_top3.setOnClickListener(this);
        btn_wjdy_more.setOnClickListener(this);
        btn_xszq_more.setOnClickListener(this);
        btn_create_meeting.setOnClickListener(this);
        tv_swszx.setOnClickListener(this);
        tv_swlszx.setOnClickListener(this);
        layout_dialog.setOnClickListener(this);
    }

    private void initView() {
    }

    /**
     * Every load goes through the presenter, and the result comes back asynchronously in
     * initSuccess or initFail.
     */
    private void initData() {
        mPresenter.getCloudLearning(getActivity(), true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_illness_more:
                startVerifyActivity(IllnessCategoryActivity.class);
                break;
            case R.id.btn_wjdy_more:
                startVerifyActivity(WqhgActivity.class);
                break;
            case R.id.btn_xszq_more:
                startVerifyActivity(XszqActivity.class);
                break;
            // Only this case checks for a stored user ID here. The three "more" buttons call
            // startVerifyActivity without that check.
            case R.id.layout_create_meeting:
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startVerifyActivity(CreateMeetingActivity.class);
                }

                break;
            case R.id.layout_dialog:
                layout_dialog.setVisibility(View.GONE);
                break;
            // Both QR buttons load into the same image view and open the same overlay. This one
            // uses ls_code and the next case uses sw_code.
            case R.id.layout_swlszx:
                if (erCode != null) {
                    GlideUtils.showNetImage(getActivity(), img_code, erCode.ls_code);
                    layout_dialog.setVisibility(View.VISIBLE);
                } else {
                    UtilToast.show("未获取到二维码,请稍后尝试");
                }
                break;
            case R.id.layout_swszx:
                if (erCode != null) {
                    GlideUtils.showNetImage(getActivity(), img_code, erCode.sw_code);
                    layout_dialog.setVisibility(View.VISIBLE);
                } else {
                    UtilToast.show("未获取到二维码,请稍后尝试");
                }
                break;

            // A stored type of "4" or "3" opens the VIP weekly statistics screen. Any other type
            // opens the regular one.
            case R.id.layout_top1:
                if (BaseApplication.BasePreferences.getType().equals("4") || BaseApplication.BasePreferences.getType().equals("3")) {
                    startActivity(new Intent(getActivity(), VipAcademicWeeklyStatisticsActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AcademicWeeklyStatisticsActivity.class));
                }
                break;
            case R.id.layout_top2:  //云学术大事件
                // web is filled only after the index data has loaded
                if (web.size() > 1) {
                    // The second web entry (index 1) goes to the event page and the third (index
                    // 2) to the guide page. Each is passed whole under the "bean" extra, and the
                    // first entry is not used here.
                    startActivity(new Intent(getActivity(), CommonWebActivity.class).putExtra("bean", web.get(1)).putExtra("title", "云学术大事件"));
                }
                break;
            case R.id.layout_top3: //云学术指南
                if (web.size() > 2) {
                    startActivity(new Intent(getActivity(), CommonWebActivity.class).putExtra("bean", web.get(2)).putExtra("title", "云学术指南"));
                }
                break;
        }
    }


    @Override
    public void initSuccess(Object bean) {
        // Any other result type passed through the shared view callback is ignored.
        if (bean instanceof YxsIndexPost.Info) {
            // Clearing before adding keeps repeated resumes from appending duplicates to the lists
            // that are reused across loads.
            viewPages.clear();
            illnessList.clear();
            list.clear();
            list1.clear();
            web.clear();
            YxsIndexPost.Info info = (YxsIndexPost.Info) bean;
            // Replaced on every load, so a response without QR data puts the buttons back into
            // their toast state.
            erCode = info.data.er_code;
            illnessList.addAll(info.data.jib);
            illnessAdapter.setNewData(illnessList);

            // When there are no surveys, the whole rl_viewpager block is hidden. The adapter is
            // not updated in that branch, so it keeps its previous rows.
            if (info.data.question == null || info.data.question.size() == 0) {
                rl_viewpager.setVisibility(View.GONE);
            } else {
                rl_viewpager.setVisibility(View.VISIBLE);
                // The response's own survey list goes to the adapter directly, without being
                // copied into a field.
                wjdcAdapter.setNewData(info.data.question);
            }
            // web was cleared above, so after this it matches the latest response, and the size
            // checks in onClick see the current count.
            web.addAll(info.data.web);
            list.addAll(info.data.xszq);
            mAdapter.setNewData(list);
        }

    }

    /**
     * Failures are ignored. Lists, erCode and web keep whatever the last successful load left.
     */
    @Override
    public void initFail(String code) {
    }
}
