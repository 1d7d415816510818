/*
 * Shows one partner's details and hands its location to an external map app for navigation. init
 * shows the name extra in the title and asks mPresenter for the detail matching the id extra. The
 * answer arrives in initSuccess, which fills the text views, loads the web page, starts the
 * picture banner and keeps the coordinates in lat and lng. Tapping btn_go opens a bottom dialog
 * with one button per map app. Each button either launches its app with a URI built from lat and
 * lng, or shows a toast; two of them also open the app market.
 */
package com.belrivel.jinhui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.PartnerDetailPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.GPSUtil;
import com.belrivel.jinhui.utils.MyUtils;
import com.belrivel.jinhui.view.NetworkImageHolderView;
import com.belrivel.jinhui.view.dialog.BottomDialog;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilToast;

import java.io.File;

@CreatePresenter(presenter = {CommonPresenter.class})
public class PartnerDetailActivity extends BaseMvpActivity implements View.OnClickListener, CommonView<Object> {


    @BoundView(R.id.banner)
    private ConvenientBanner banner;

    @BoundView(R.id.tv_addr)
    private TextView tv_addr;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.btn_go)
    private TextView btn_go;

    @BoundView(R.id.web_content)
    private WebView webView;

    // Reused across taps: showPopupWindow builds a new dialog only when none exists or the last
    // one is no longer showing. Each map button dismisses it before it acts.
    private BottomDialog bottomDialog;

    private TextView baiduBtn;

    private TextView gaodeBtn;

    private TextView tencentBtn;

    private TextView cancelBtn;

    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.tv_name)
    private TextView tv_name;
    @BoundView(R.id.tv_level)
    private TextView tv_level;
    // These stay null until a detail with at least two jwd entries arrives, and the map buttons
    // pass whatever is here at tap time.
    private String lat,lng;

    @Override
    protected int getContentView() {
        return R.layout.activity_partner_detail;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        title_factory1_tx.setText(getIntent().getStringExtra("name"));
        // The title comes from the intent extra, not from the loaded detail, so it is shown before
        // the request returns.
        mPresenter.getPartnerDetail(this, getIntent().getStringExtra("id"),true);
        initWebView();
        btn_go.setOnClickListener(this);
    }

    private void initWebView() {

        webView.setHorizontalScrollBarEnabled(false);
        // A fully transparent colour plus zero alpha on the background drawable lets the layout
        // behind the WebView show through.
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        webView.getBackground().setAlpha(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Only btn_go is given this listener, so this is the one case handled.
            case R.id.btn_go:
                //去这儿
                showPopupWindow(lat,lng,tv_addr.getText().toString());
                break;
        }
    }

    @Override
    public void initFail(String errorStr) {

    }

    @Override
    public void initSuccess(Object bean) {
        // Results come in as Object because the view is CommonView<Object>; anything other than a
        // PartnerDetailPost.Info is ignored.
        if(bean instanceof PartnerDetailPost.Info){
            PartnerDetailPost.Info info= (PartnerDetailPost.Info) bean;
            tv_name.setText(info.data.title);
            tv_level.setText(info.data.yie);
            tv_addr.setText(info.data.address);
            webView.loadUrl(info.data.web);
            // Index 0 is taken as latitude and index 1 as longitude. For example, jwd
            // ["31.2","121.4"] gives lat "31.2" and lng "121.4". A shorter or null list leaves the
            // previous values in place.
            if(info.data.jwd!=null&&info.data.jwd.size()>1){
                lat=info.data.jwd.get(0);
                lng=info.data.jwd.get(1);
            }

            // Looping is turned off for a single picture, so the banner does not cycle through one
            // page. startTurning still asks for a page change every 3000 ms.
            if (info.data.picArr.size() == 1) {
                banner.setCanLoop(false);
            } else {
                banner.setCanLoop(true);

            }
            banner.setPages(() -> new NetworkImageHolderView(), info.data.picArr).startTurning(3000);
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        //停止自动翻页
        banner.stopTurning();
    }
    /**
     *   弹出选择地图的底部对话框
     */
    private void showPopupWindow(final String lat, final String lng, final String end) {
        // The sheet is inflated with no parent and then scaled by ScaleScreenHelperFactory. The
        // four button fields are reassigned on each call, so their listeners belong to this
        // inflated view.
        View contentView = LayoutInflater.from(this).inflate(R.layout.map_navagation_sheet, null);
        contentView = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) contentView);
        baiduBtn = contentView.findViewById(R.id.baidu_btn);
        gaodeBtn = contentView.findViewById(R.id.gaode_btn);
        tencentBtn = contentView.findViewById(R.id.tencent_btn);
        cancelBtn = contentView.findViewById(R.id.cancel_btn2);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        baiduBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUtils.isAvilible(PartnerDetailActivity.this, "com.baidu.BaiduMap")) {
                    bottomDialog.dismiss();
                    openBaiduNavi(lat, lng);
                } else {  //应用市场上去找
                    bottomDialog.dismiss();
                    UtilToast.show("您尚未安装百度地图");
                    Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

        gaodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the first button, but it launches openGaoDeNavi, which converts
                // the coordinates first.
                if (MyUtils.isAvilible(PartnerDetailActivity.this, "com.autonavi.minimap")) {
                    bottomDialog.dismiss();
                    openGaoDeNavi(lat, lng);
                } else {  //应用市场上去找
                    bottomDialog.dismiss();
                    UtilToast.show("您尚未安装高德地图");
                    Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

        tencentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button relies on isInstalled instead of MyUtils.isAvilible. When the app is
                // absent it has no market fallback, and the dialog stays open. tocoord joins lat
                // and lng with a comma, e.g. "31.2,121.4".
                if (isInstalled()) {
                    bottomDialog.dismiss();
                    invokeNavi(PartnerDetailActivity.this, "drive", null, null
                            , null, end, lat + "," + lng, null, "com.belrivel.pocketlogistics");
                } else {
                    UtilToast.show("您尚未安装腾讯地图");
                }
            }
        });

        // The guard keeps a second dialog from stacking over a visible one. setCancelable(false)
        // leaves cancelBtn and the map buttons as the ways to close it.
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog(this, R.style.Translucent_AlertDialog_style, 1);
            bottomDialog.setCancelable(false);
            bottomDialog.setContentView(contentView);
            bottomDialog.show();
        }
    }

    private Intent intent;

    public final static String BASE_URL = "qqmap://map/";



    /**
     * 直接调起腾讯地图导航，并显示路线规划。
     *
     * @param type       路线规划的方式
     * @param coord_type 坐标系类型，可选
     * @param from       起点名称，可选
     * @param fromcoord  起点坐标，可选
     * @param to         终点名称
     * @param tocoord    终点坐标（纬度,经度）
     * @param policy     路线策略，可选
     * @param referer    referer字段的值
     */
    public static void invokeNavi(Context context, String type,String coord_type,
                                  String from, String fromcoord, String to, String tocoord, String policy, String referer) {
        StringBuffer url = new StringBuffer(BASE_URL);
        url.append("routeplan?");
        url.append("type=");
        url.append(type);
        url.append("&to=");
        url.append(to);
        url.append("&tocoord=");
        url.append(tocoord);
        url.append("&referer=");
        url.append(referer);
        if (!TextUtils.isEmpty(from)) {
            url.append("&from=");
            url.append(from);
        }
        if (!TextUtils.isEmpty(fromcoord)) {
            url.append("&fromcoord=");
            url.append(fromcoord);
        }
        if (!TextUtils.isEmpty(policy)) {
            url.append("&policy=");
            url.append(policy);
        }
        if(!TextUtils.isEmpty(coord_type)){
            url.append("&coord_type=");
            url.append(coord_type);
        }
        // No action or package is set; only the built URI is given as data to startActivity.
        Intent intent = new Intent();
        intent.setData(Uri.parse(url.toString()));
        context.startActivity(intent);
    }


    public static boolean isInstalled() {
        // Tests for the app's data directory at a fixed path rather than asking the package
        // manager.
        return new File("/data/data/com.tencent.map").exists();
    }

    /**
     *   百度地图
     */
    private void openBaiduNavi(String lat, String lng) {

        StringBuffer url = new StringBuffer("baidumap://map/navi?location=")
                .append(lat).append(",").append(lng).append("&type=TIME");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url.toString()));
        intent.setPackage("com.baidu.BaiduMap");
        startActivity(intent); //启动调用
    }

    /**
     *   高德地图
     */
    private void openGaoDeNavi(String lat, String lng) {

        // lat and lng are read here as BD-09 values and converted before building the URL.
        // Nothing is opened until a loaded detail has supplied coordinates. Double.valueOf still
        // throws if either is not numeric.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            return;
        }
        // The converted pair is read by position: index 0 becomes the lat parameter and index 1
        // the lon parameter of the URI below.
        double[] wgsLatLongs = GPSUtil.bd09_To_Gcj02(Double.valueOf(lat), Double.valueOf(lng));
        StringBuffer url = new StringBuffer("androidamap://navi?sourceApplication=")
                .append("yitu8_driver").append("&lat=").append(wgsLatLongs[0])
                .append("&lon=").append(wgsLatLongs[1]).append("&dev=").append(1).append("&style=").append(0);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url.toString()));
        intent.addCategory("android.intent.category.DEFAULT");
        // setPackage sends the intent only to the checked app, so no other app that handles the
        // scheme is offered.
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

}
