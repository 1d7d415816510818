/*
 * Shows one news item: a web view with its content, a list of recommended items, a view count and
 * a collect toggle, plus a share button. The detail is requested in init and again in every
 * onResume, and the presenter delivers each response to initSuccess. initSuccess tells the
 * responses apart by type. A detail response fills the screen, a collect response triggers a fresh
 * detail request, and a share response opens a share dialog. The item id always comes from the
 * launching intent's "id" extra.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.NewsItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.NewsItem;
import com.belrivel.jinhui.conn.AcademicPromotionDetailPost;
import com.belrivel.jinhui.conn.ShareDetailPost;
import com.belrivel.jinhui.conn.ZanCollectPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.X5WebView;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;

/**
 * 学术推广>视频资讯>视频详情
 */

@CreatePresenter(presenter = {CommonPresenter.class})
public class AcademicPromotionDetailActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.right_image_button)
    private LinearLayout right_image_button;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    private NewsItemAdapter mAdapter;
    @BoundView(R.id.web_content)
    private X5WebView webView;
    @BoundView(R.id.tv_num)
    private TextView tv_num;
    @BoundView(R.id.img_collect)
    private ImageView img_collect;
    @BoundView(R.id.tv_collect)
    private TextView tv_collect;

    private ArrayList<NewsItem> list = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_academic_promotion_detail;
    }

    @Override
    public void init() {
        // Uses the "title" extra, the same key the list screen and this screen's own item clicks
        // put in.
        title_factory1_tx.setText(getIntent().getStringExtra("title"));
        right_image_button.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new NewsItemAdapter(R.layout.item_academic_promotion);
        recyclerView.setAdapter(mAdapter);

        // Finishes this screen before opening a new one for the tapped recommended item, so moving
        // between recommendations replaces the screen instead of stacking it.
        mAdapter.setOnItemClickLitener(new NewsItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(NewsItem entity) {
                finish();
                startActivity(new Intent(AcademicPromotionDetailActivity.this, AcademicPromotionDetailActivity.class)
                        .putExtra("id", entity.id)
                        .putExtra("title", entity.title));
            }
        });

        // The view stays hidden with a fixed page loaded until a detail response arrives;
        // initSuccess then shows it and loads the item's own address.
        webView.setVisibility(View.GONE);
        webView.loadUrl("https://www.baidu.com/");
        initWebView();

        initListener();

        // The last argument is true here. onResume sends the same request with false.
        mPresenter.getAcademicPromotionDetail(this, BaseApplication.BasePreferences.getUserID(),
                getIntent().getStringExtra("id"), true);
    }

    private void initWebView(){
        webView.setHorizontalScrollBarEnabled(false);//取消水平滚动条
        //去掉webview加载时出现的边框
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        // Setting the color alone is not enough here; the background drawable's alpha is also
        // cleared to 0 so nothing shows behind the page.
        webView.getBackground().setAlpha(0);
    }

    private void initListener(){
        right_image_button.setOnClickListener(this);
        img_collect.setOnClickListener(this);
    }

    @Override
    public void initSuccess(Object bean) {
        // Only an iss value of 1 marks the item as collected: it selects the icon and uses
        // app_color for the label. Any other value shows it uncollected in grey.
        if (bean instanceof AcademicPromotionDetailPost.Info) {
            AcademicPromotionDetailPost.Info mInfo = (AcademicPromotionDetailPost.Info) bean;

            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(mInfo.data.res.web);

            // tj fills the recommended list, and each row opens another instance of this screen.
            mAdapter.setNewData(mInfo.data.tj);

            tv_num.setText(mInfo.data.res.hits + "次浏览");
            img_collect.setSelected(mInfo.data.res.collect.iss == 1);
            tv_collect.setTextColor(mInfo.data.res.collect.iss == 1 ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_999999));

        }else if (bean instanceof ZanCollectPost.Info){
            ZanCollectPost.Info mInfo = (ZanCollectPost.Info) bean;

            if (mInfo.code.equals("200")) {
                mPresenter.getAcademicPromotionDetail(this, BaseApplication.BasePreferences.getUserID(),
                        getIntent().getStringExtra("id"), false);
            }
        }else if (bean instanceof ShareDetailPost.Info){
            ShareDetailPost.Info info = (ShareDetailPost.Info) bean;
            OnekeyShare oks = new OnekeyShare();
            // 关闭sso授权
            oks.disableSSOWhenAuthorize();
            // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
            oks.setTitle(info.data.title);
            // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
            oks.setTitleUrl("http://sharesdk.cn");
            // text是分享文本，所有平台都需要这个字段
            oks.setText(info.data.miaosu);

            // imageUrl是分享图片的网络地址
            oks.setImageUrl(info.data.img);
            // url:在微信、微博，Facebook等平台中使用
            oks.setUrl(info.data.web);
            // comment:是我对这条分享的评论，仅在人人网和QQ空间使用
            oks.setComment("【晋汇】");
            // site:是分享此内容的网站名称，仅在QQ空间使用
            oks.setSite(getString(R.string.app_name));
            // siteUrl:是分享此内容的网站地址，仅在QQ空间使用
            oks.setSiteUrl(info.data.web);
            // Only the Wechat and WechatMoments platforms are rewritten, to a webpage share
            // carrying the response's image; other platforms keep the values set above.
            oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                @Override
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                    // 改写二次分享动作
                    if ("Wechat".equals(platform.getName())) {
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                        paramsToShare.setImageUrl(info.data.img);

                    }
                    if ("WechatMoments".equals(platform.getName())) {
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                        paramsToShare.setImageUrl(info.data.img);
                    }
                }
            });
            // 启动分享GUI
            oks.show(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.right_image_button:
                // The dialog does not open here; it opens when the ShareDetailPost response
                // reaches initSuccess.
                mPresenter.share(this,getIntent().getStringExtra("id"), true);
                break;
            case R.id.img_collect:
                // Sends the stored user id and this item's id; the ZanCollectPost branch of
                // initSuccess handles the answer.
                mPresenter.ZanOrCollect(this, BaseApplication.BasePreferences.getUserID(),
                        "1", getIntent().getStringExtra("id"),"1", true);
                break;
        }
    }

    @Override
    public void initFail(String bean) {

    }

    // Runs each time the screen comes back to the foreground, for example after another screen
    // closes, so the view count and collect state are re-read.
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getAcademicPromotionDetail(this, BaseApplication.BasePreferences.getUserID(),
                getIntent().getStringExtra("id"), false);
    }


}
