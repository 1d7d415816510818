/*
 * Shows one illness entry. It requests the detail for the id passed in the launching Intent, fills
 * the header texts, and turns each web entry of the answer into a tab whose URL loads into the web
 * view when that tab is picked. The list field holds those entries, so tab positions and list
 * indexes line up. The collect button sends its own request through the same presenter, and a
 * successful answer makes the screen fetch the detail again to show the new collect state.
 */
package com.belrivel.jinhui.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.IllnessDetailPost;
import com.belrivel.jinhui.conn.ZanCollectPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.X5WebView;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;

@CreatePresenter(presenter = CommonPresenter.class)
public class IllnessDetailActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tl_main)
    private TabLayout mTabLayout;
    @BoundView(R.id.web_content)
    private X5WebView webView;
    private ArrayList<IllnessDetailPost.WebItem> list = new ArrayList<>();
    @BoundView(R.id.tv_title)
    private TextView tv_title;
    @BoundView(R.id.tv_oname)
    private TextView tv_oname;
    @BoundView(R.id.tv_source)
    private TextView tv_source;
    @BoundView(R.id.tv_num)
    private TextView tv_num;
    @BoundView(R.id.btn_collect)
    private LinearLayout btn_collect;
    @BoundView(R.id.img_collect)
    private ImageView img_collect;
    @BoundView(R.id.tv_collect)
    private TextView tv_collect;

    @PresenterVariable
    private CommonPresenter mPresenter;

    @Override
    protected int getContentView() {
        // From API 21 on, the layout flags let content draw under the status bar. Both version
        // branches then apply the same window flags and make the bar transparent.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //设置状态栏颜色
                getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                //设置状态栏颜色
                getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
        return R.layout.activity_illness_detail;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
    }

    private void addTabToTabLayout() {
        // Old tabs are removed first because the detail is fetched again after each successful
        // collect request, and without this a second set of tabs would stack up.
        mTabLayout.removeAllTabs();
        for (int i = 0; i < list.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(list.get(i).title));
        }
        // The listener is registered only after the tabs exist, so the automatic selection of the
        // first added tab does not reach it. For that reason initSuccess loads entry 0 itself.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes straight into list, which is refilled just before the
                // tabs are built.
                webView.loadUrl(list.get(tab.getPosition()).url);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private void initWebView() {
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        //设置背景色
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        //设置填充透明度
        webView.getBackground().setAlpha(0);

    }

    @Override
    public void init() {
        title_factory1_tx.setText(getIntent().getStringExtra("title"));
        webView.loadUrl("https://www.baidu.com/");
        initWebView();
        // The detail request carries the stored user id and the illness id from the Intent. Its
        // answer arrives in initSuccess as an IllnessDetailPost.Info.
        mPresenter.getIllnessDetail(this, BaseApplication.BasePreferences.getUserID(), getIntent().getStringExtra("id"), true);
        btn_collect.setOnClickListener(this);
    }

    @Override
    public void initSuccess(Object bean) {
        // Both presenter answers come through here and are told apart by type. The detail answer
        // redraws the screen, while the collect answer only triggers a refetch.
        if (bean instanceof IllnessDetailPost.Info) {
            IllnessDetailPost.Info info = (IllnessDetailPost.Info) bean;
            list.clear();
            list.addAll(info.data.webarr);
            tv_title.setText(info.data.title);
            tv_oname.setText(info.data.oname);
            tv_source.setText(info.data.source);
            // The hit count gets a fixed suffix to form the view-count label.
            tv_num.setText(info.data.hits + "次浏览");
            addTabToTabLayout();
            // The first entry in webarr is loaded only when webarr has at least one entry.
            if (!list.isEmpty()) {
                webView.loadUrl(list.get(0).url);
            }
            // An iss value of 1 marks the entry as collected, so the icon is set selected and the
            // label takes the app colour. Any other value shows the grey state.
            img_collect.setSelected(info.data.collect.iss == 1);
            tv_collect.setTextColor(info.data.collect.iss == 1 ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_999999));
        } else if (bean instanceof ZanCollectPost.Info) {
            // Only a code of exactly "200" triggers the refetch; any other code leaves the old
            // collect state on screen.
            if (((ZanCollectPost.Info) bean).code.equals("200")) {
                mPresenter.getIllnessDetail(this, BaseApplication.BasePreferences.getUserID(), getIntent().getStringExtra("id"), true);
            }
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_collect:
                // The request names the illness by the Intent id together with fixed type
                // arguments, and its outcome returns through initSuccess.
                mPresenter.ZanOrCollect(this, BaseApplication.BasePreferences.getUserID(), "3", getIntent().getStringExtra("id"), "1", true);
                break;
        }
    }
}
