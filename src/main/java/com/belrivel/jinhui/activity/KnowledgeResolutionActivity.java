/*
 * Shows the detail screen for one knowledge-resolution item, loaded by the "id" extra. init builds
 * the question adapter and the tab listener, then asks the presenter for data, so both are ready
 * when the result arrives. Each response reaches initSuccess, which fills the header and medicine
 * card, loads the returned page into the web view, replaces the question list and re-binds the
 * medicine card's click target. The two tabs only swap which of two panels is visible, so
 * switching tabs never triggers a new request.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.QuestionItemAdapter;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.TimuItem;
import com.belrivel.jinhui.conn.KnowledgeResolutionPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.GlideUtils;
import com.belrivel.jinhui.view.X5WebView;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;

/*
  知识解析详情

 */

@CreatePresenter(presenter = {CommonPresenter.class})
public class KnowledgeResolutionActivity extends BaseMvpActivity implements CommonView<Object> {


    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.tv_title)
    private TextView tv_title;
    @BoundView(R.id.tv_num)
    private TextView tv_num;
    @BoundView(R.id.tab_layout)
    private TabLayout mTabLayout;
    @BoundView(R.id.scroll_resolution)
    private ScrollView scroll_resolution;
    @BoundView(R.id.web_content)
    private X5WebView webView;
    @BoundView(R.id.tv_medicine_intro)
    private TextView tv_medicine_intro;
    @BoundView(R.id.tv_medicine_name)
    private TextView tv_medicine_name;
    @BoundView(R.id.img_medicine)
    private ImageView img_medicine;
    @BoundView(R.id.rv_question)
    private RecyclerView rv_question;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.linear_medicine)
    private LinearLayout linear_medicine;
    private QuestionItemAdapter mAdapter;
    private ArrayList<TimuItem.TimuBean> list = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(KnowledgeResolutionActivity.this, getResources().getColor(R.color.color_037dc2));

    }

    // Position 0 shows the resolution scroll view and any other position shows the question list.
    // The listener is attached after the tabs are added, so it gets no callback for the first tab
    // being selected, and the starting visibility comes from the layout.
    private void addTabToTabLayout() {

        mTabLayout.addTab(mTabLayout.newTab().setText("知识解析"));
        mTabLayout.addTab(mTabLayout.newTab().setText("相关题目"));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    scroll_resolution.setVisibility(View.VISIBLE);
                    rv_question.setVisibility(View.GONE);
                } else {
                    scroll_resolution.setVisibility(View.GONE);
                    rv_question.setVisibility(View.VISIBLE);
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

    // The web view and its background drawable are both made fully transparent, so the page is
    // drawn over the screen's own background.
    private void initWebView() {
        webView.setHorizontalScrollBarEnabled(false);
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        webView.getBackground().setAlpha(0);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_knowledge_resolution;
    }

    @Override
    public void init() {
        title_factory1_tx.setText("知识解析");
        rv_question.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });

        mAdapter = new QuestionItemAdapter(R.layout.item_question);
        rv_question.setAdapter(mAdapter);
        // The web view stays hidden and shows a placeholder page until initSuccess makes it
        // visible and loads the real address.
        webView.setVisibility(View.GONE);
        webView.loadUrl("https://www.baidu.com/");

        initWebView();
        addTabToTabLayout();
        // The result is delivered asynchronously to initSuccess, or to initFail if the request
        // fails.
        mPresenter.getKnowledgeResolution(this, getIntent().getStringExtra("id"),true);

    }

    // A failed request is ignored here, so the web view stays hidden and the question list stays
    // empty.
    @Override
    public void initFail(String code) {

    }

    @Override
    public void initSuccess(Object bean) {

        // Results of any other bean type are dropped, because the shared CommonView callback is
        // typed to Object.
        if (bean instanceof KnowledgeResolutionPost.Info) {
            KnowledgeResolutionPost.Info info = (KnowledgeResolutionPost.Info) bean;
            // Clearing before adding makes the list mirror only the latest response, so a repeated
            // callback does not duplicate questions.
            list.clear();
            list.addAll(info.data.tm.list);

            tv_title.setText(info.data.title);
            // The hit count is joined to a fixed suffix, so a count of 12 shows as "12次浏览".
            tv_num.setText(info.data.hits + "次浏览");
            tv_medicine_intro.setText(info.data.synopsis);
            tv_medicine_name.setText(info.data.yid.title);
            GlideUtils.showShape4Image(this, img_medicine, info.data.yid.img);
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(info.data.web);
            mAdapter.setNewData(list);

            // The listener is replaced on every success, so a click opens the medicine detail for
            // the id in the most recent response.
            linear_medicine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(KnowledgeResolutionActivity.this, MedicineDetailActivity.class)
                    .putExtra("id",info.data.yid.id));
                }
            });

        }
    }
}
