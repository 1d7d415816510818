/*
 * Shows one web page under a title. init reads the intent's extras, puts "title" in the title text
 * and loads the chosen address into the X5WebView. A serialized Web bean wins over the plain "url"
 * extra. The status bar is coloured before init runs, because BaseMvpActivity calls setStatusBar
 * first.
 */
package com.belrivel.jinhui.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.YxsIndexPost;
import com.belrivel.jinhui.view.X5WebView;
import com.jaeger.library.StatusBarUtil;
import com.zcx.helper.bound.BoundView;

/**
 * A web page under a title bar: the page of the extra "bean" (YxsIndexPost.DataBean.Web) or else
 * of the extra "url", with the extra "title" as the title.
 */
public class CommonWebActivity extends BaseMvpActivity {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.webView)
    private X5WebView webView;

    @Override
    protected int getContentView() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        title_factory1_tx.setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        // When "bean" is present, its web field replaces url even if that field is null, so the
        // "url" extra is then ignored and the page stays blank.
        if (getIntent().hasExtra("bean")) {
            url = ((YxsIndexPost.DataBean.Web) getIntent().getSerializableExtra("bean")).web;
        }
        // The url of a screen whose data has not loaded yet is null: the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
