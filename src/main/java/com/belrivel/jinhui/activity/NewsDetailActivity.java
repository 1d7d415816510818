/*
 * Shows one article, chosen by the "id" extra, in a web view, with recommended items below it and
 * buttons to collect, like and share. `init` hides the web view and asks the presenter for the
 * detail. `initSuccess` handles three kinds of answer. Detail fills the page, counts and button
 * states; a collect or like answer with code "200" fetches the detail again to refresh them; share
 * data opens the share sheet. Tapping a recommended item replaces this screen with a new one for
 * that item.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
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
import com.mob.MobSDK;
import com.zcx.helper.bound.BoundView;

@CreatePresenter(presenter = CommonPresenter.class)
public class NewsDetailActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener{
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.right_image_button)
    private LinearLayout right_image_button;
    @BoundView(R.id.web_content)
    private X5WebView webView;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    @BoundView(R.id.img_collect)
    private ImageView img_collect;
    @BoundView(R.id.img_zan)
    private ImageView img_zan;
    @BoundView(R.id.tv_share_num)
    private TextView tv_share_num;
    @BoundView(R.id.tv_collect_num)
    private TextView tv_collect_num;
    @BoundView(R.id.tv_zan_num)
    private TextView tv_zan_num;
    @BoundView(R.id.layout_bottom_share)
    LinearLayout layout_bottom_share;

    private NewsItemAdapter mAdapter;

    @PresenterVariable
    private CommonPresenter mPresenter;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        // Tells MobSDK that privacy consent was given, before any share call made from this
        // screen.
        MobSDK.submitPolicyGrantResult(true, null);
        title_factory1_tx.setText(getIntent().getStringExtra("title"));
        right_image_button.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new NewsItemAdapter(R.layout.item_home_jingxuan);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new NewsItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(NewsItem newsItem) {
                // Finishing first means Back from the new article skips this one.
                finish();
                startActivity(new Intent(NewsDetailActivity.this, NewsDetailActivity.class).putExtra("id", newsItem.id).putExtra("title", newsItem.title));
            }
        });

        // The web view stays hidden until initSuccess loads the article's own address and shows
        // it.
        webView.setVisibility(View.GONE);
        webView.loadUrl("https://www.baidu.com/");
        initWebView();
        initListener();
        // The final flag is true here and false for the reload after collect or like.
        mPresenter.getAcademicPromotionDetail(this, BaseApplication.BasePreferences.getUserID(), getIntent().getStringExtra("id"),true);
    }

    private void initWebView() {
        webView.setHorizontalScrollBarEnabled(false);
        // A fully transparent background, with its alpha also set to 0, lets the layout behind the
        // page show through.
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        webView.getBackground().setAlpha(0);
    }

    private void initListener() {
        // All four views go to onClick, which tells them apart by id.
        right_image_button.setOnClickListener(this);
        img_collect.setOnClickListener(this);
        img_zan.setOnClickListener(this);
        layout_bottom_share.setOnClickListener(this);
    }

    @Override
    public void initSuccess(Object bean) {
        if(bean instanceof AcademicPromotionDetailPost.Info) {
            AcademicPromotionDetailPost.Info info = (AcademicPromotionDetailPost.Info) bean;
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(info.data.res.web);
            mAdapter.setNewData(info.data.tj);
            tv_share_num.setText(info.data.res.share);
            // The counts are turned into strings, because setText with a bare int would be read as
            // a resource id.
            tv_collect_num.setText(info.data.res.collect.num + "");
            tv_zan_num.setText(info.data.res.zan.num + "");
            // A flag of 1 marks the collect and like buttons as already set for this user.
            img_collect.setSelected(info.data.res.collect.iss == 1);
            img_zan.setSelected(info.data.res.zan.iss == 1);
        } else if(bean instanceof ZanCollectPost.Info) {
            ZanCollectPost.Info info = (ZanCollectPost.Info) bean;
            // Only code "200" reloads; any other code leaves the counts as they are.
            if(info.code.equals("200")) {
                mPresenter.getAcademicPromotionDetail(this, BaseApplication.BasePreferences.getUserID(), getIntent().getStringExtra("id"),false);
            }
        } else if(bean instanceof ShareDetailPost.Info) {
            ShareDetailPost.Info info = (ShareDetailPost.Info) bean;
            // The share sheet is built only once the share data has arrived, so each tap on share
            // first costs a request.
            OnekeyShare oks = new OnekeyShare();
            //关闭sso授权
            oks.disableSSOWhenAuthorize();
            // title标题
            oks.setTitle(info.data.title);
            // titleUrl是标题的网络链接
            oks.setTitleUrl("http://sharesdk.cn");
            // text是分享文本
            oks.setText(info.data.miaosu);
            //分享网络图片
            oks.setImageUrl(info.data.img);
            // url是分享链接
            oks.setUrl(info.data.web);
            // comment是我对这条分享的评论
            oks.setComment("【晋汇】");
            // site是分享此内容的网站名称
            oks.setSite(getString(R.string.app_name));
            // siteUrl是分享此内容的网站地址
            oks.setSiteUrl(info.data.web);
            // 微信好友和朋友圈单独设置分享类型和图片
            oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                @Override
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                    // The two WeChat platforms, matched by name, get their own share type and the
                    // same image address.
                    if ("Wechat".equals(platform.getName())) {
                        paramsToShare.setShareType(4);
                        paramsToShare.setImageUrl(info.data.img);
                    }
                    if ("WechatMoments".equals(platform.getName())) {
                        paramsToShare.setShareType(4);
                        paramsToShare.setImageUrl(info.data.img);
                    }
                }
            });
            oks.show(this);
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Collect and like use the same call; the last string is "1" for collect and "2" for
            // like.
            case R.id.img_collect:
                mPresenter.ZanOrCollect(this, BaseApplication.BasePreferences.getUserID(), "1", getIntent().getStringExtra("id"), "1",true);
                break;
            case R.id.img_zan:
                mPresenter.ZanOrCollect(this, BaseApplication.BasePreferences.getUserID(), "1", getIntent().getStringExtra("id"), "2",true);
                break;
            // The header button and the bottom bar both request share data, and the sheet opens in
            // initSuccess.
            case R.id.right_image_button:
            case R.id.layout_bottom_share:
                mPresenter.share(this, getIntent().getStringExtra("id"), true);
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_detail;
    }

}
