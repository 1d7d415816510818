/*
 * Shows a medicine home screen with a banner carousel, a four-column grid of ptj items and a
 * two-column grid of tjy items, all filled from one presenter request. init wires the search
 * button, the banner handlers and both grids, then calls initData; onResume calls it again so the
 * screen refreshes when it returns to view. The presenter answers through initSuccess, which
 * rebuilds the backing lists and hands them to the adapters and the banner. Banner clicks and
 * image loading read bannerList by position, so it must match the data last given to the banner.
 * Opening a medicine detail or any banner target first checks for a stored user id and goes to
 * login when it is empty.
 */
package com.belrivel.jinhui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.activity.AcademicPromotionDetailActivity;
import com.belrivel.jinhui.activity.LoginActivity;
import com.belrivel.jinhui.activity.MedicineDetailActivity;
import com.belrivel.jinhui.activity.MedicineListActivity;
import com.belrivel.jinhui.activity.NewsDetailActivity;
import com.belrivel.jinhui.activity.SearchActivity;
import com.belrivel.jinhui.adapter.MedicineAdapter;
import com.belrivel.jinhui.adapter.MedicineTypeAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpFragment;
import com.belrivel.jinhui.bean.MedicineCommonItem;
import com.belrivel.jinhui.bean.MedicineItem;
import com.belrivel.jinhui.conn.AskMedicineIndexPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.FullyGridLayoutManager;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {CommonPresenter.class})
public class MedicalFragment extends BaseMvpFragment implements CommonView<Object>, View.OnClickListener {
    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.btn_search)
    private LinearLayout btn_search;

    @BoundView(R.id.rv_brand)
    private RecyclerView rv_brand;

    @BoundView(R.id.tv_pptj)
    private TextView tv_pptj;

    @BoundView(R.id.rv_medicine)
    private RecyclerView rv_medicine;

    @BoundView(R.id.linear_content)
    private LinearLayout linear_content;

    @BoundView(R.id.xbanner)
    private XBanner xbanner;

    private MedicineTypeAdapter typeAdapter;

    private MedicineAdapter mAdapter;

    private List<MedicineCommonItem> showList = new ArrayList<>();

    // Backing list for the ptj grid, cleared and refilled on each successful response.
    private List<MedicineCommonItem> list3 = new ArrayList<>();

    // Backing list for the tjy grid, cleared and refilled alongside list3.
    private List<MedicineItem> list4 = new ArrayList<>();

    // Holds the banner entries last passed to xbanner; the click and image callbacks index it by
    // carousel position.
    private List<AskMedicineIndexPost.Banner> bannerList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medical;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void init() {
        initListener();

        initBanner(xbanner);

        // Four columns with vertical scrolling turned off, so the grid never scrolls by itself and
        // leaves scrolling to its parent.
        rv_brand.setLayoutManager(new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        typeAdapter = new MedicineTypeAdapter(R.layout.item_brands, 2);
        rv_brand.setAdapter(typeAdapter);
        // Tapping a ptj item opens the medicine list for its id with no login check, unlike the
        // medicine and banner taps.
        typeAdapter.setOnItemClickLitener(new MedicineTypeAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(MedicineCommonItem item) {
                startActivity(new Intent(getActivity(), MedicineListActivity.class)
                        .putExtra("id", item.id)
                );
            }
        });

        // Two columns, also kept from scrolling on its own.
        rv_medicine.setLayoutManager(new FullyGridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new MedicineAdapter(R.layout.item_medicine);

        rv_medicine.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new MedicineAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(MedicineItem item) {
                // An empty user id means nobody is logged in, so the login screen opens instead of
                // the detail page.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID()))
                    startVerifyActivity(LoginActivity.class);
                else
                    startActivity(new Intent(getActivity(), MedicineDetailActivity.class)
                            .putExtra("id", item.id)
                    );
            }
        });

        initData();

    }

    private void initListener() {
        btn_search.setOnClickListener(this);
    }

    private void initData() {
        // init and onResume both call this, so data is requested at setup and requested again each
        // time the fragment resumes.
        mPresenter.getAskmedicine(getActivity(), true);
    }

    private void initBanner(XBanner xBanner) {
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // jump_type picks the target: "1" opens a news detail, "2" an academic promotion
                // detail and "3" a WeChat mini program, while any other value does nothing. Each
                // branch needs a logged-in user. For example, jump_type "2" opens
                // AcademicPromotionDetailActivity with the entry's jump_id as id and its name as
                // title.
                if (bannerList.get(position).jump_type.equals("1")) {
                    if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID()))
                        startVerifyActivity(LoginActivity.class);
                    else
                        startActivity(new Intent(getActivity(), NewsDetailActivity.class)
                                .putExtra("id", bannerList.get(position).jump_id)
                                .putExtra("title", bannerList.get(position).name)
                        );
                } else if (bannerList.get(position).jump_type.equals("2")) {
                    if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID()))
                        startVerifyActivity(LoginActivity.class);
                    else
                        startActivity(new Intent(getActivity(), AcademicPromotionDetailActivity.class)
                                .putExtra("id", bannerList.get(position).jump_id)
                                .putExtra("title", bannerList.get(position).name)
                        );
                } else if (bannerList.get(position).jump_type.equals("3")) {

                    if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID()))
                        startVerifyActivity(LoginActivity.class);
                    else {

                        // Builds a WeChat request that names the mini program by the banner's
                        // appid and asks for its release build; path is set only when the banner
                        // supplies one, so an empty path is never sent.
                        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");

                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

                        req.userName = bannerList.get(position).appid; // 填小程序原始id

                        if (!TextUtils.isEmpty(bannerList.get(position).path)) {
                            req.path = bannerList.get(position).path;// 拉起小程序页面的可携带参数（可选）
                        }

                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

                        api.sendReq(req);
                    }
                }
            }
        });

        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Glide loads the matching entry's picture into the slide view, which is cast to
                // ImageView.
                Glide.with(getActivity()).load(bannerList.get(position).picture).into((ImageView) view);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only btn_search is registered with this listener, in initListener; it opens search with
        // type 1 in the "type" extra.
        switch (view.getId()) {
            case R.id.btn_search:
                startActivity(new Intent(getActivity(), SearchActivity.class)
                        .putExtra("type", 1)
                );
                break;
        }
    }

    @Override
    public void initSuccess(Object obj) {
        // Responses of any other type are ignored. The lists are cleared before refilling so that
        // a refresh replaces the old items instead of appending to them.
        if (obj instanceof AskMedicineIndexPost.Info) {
            AskMedicineIndexPost.Info bean = (AskMedicineIndexPost.Info) obj;

            list3.clear();
            list4.clear();
            showList.clear();

            list3.addAll(bean.data.ptj);

            list4.addAll(bean.data.tjy);

            // Example: an empty ptj list with three tjy items hides the ptj heading but keeps the
            // content block visible; the whole block is hidden only when both lists are empty.
            tv_pptj.setVisibility(list3.isEmpty() ? View.GONE : View.VISIBLE);

            linear_content.setVisibility((list3.isEmpty() && list4.isEmpty()) ? View.GONE : View.VISIBLE);

            typeAdapter.setNewData(list3);

            mAdapter.setNewData(list4);

            // bannerList is refilled before setBannerData so that the callbacks index the same
            // entries the carousel shows.
            bannerList.clear();
            if (bean.data.banner.size() > 0) {
                bannerList.addAll(bean.data.banner);
            }

            // Autoplay is on only with two or more banners; a single banner stays still.
            xbanner.setAutoPlayAble(bannerList.size() > 1);

            xbanner.setBannerData(bannerList);
        }
    }

    @Override
    public void initFail(String msg) {

    }
}
