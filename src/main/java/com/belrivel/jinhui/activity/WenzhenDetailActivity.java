/*
 * Shows one consultation's details and, when the intent's "flag" extra is 1, fills a list of
 * question-and-answer records; with any other flag it fills a doctor card with a collect toggle
 * instead. The flag is read once in init and later steers initSuccess and onClick. The
 * consultation id is read from the launching intent on every request. Each detail response arrives
 * through initSuccess, which fills the shared text fields. A successful collect toggle triggers a
 * fresh detail request so the card shows the new state.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.TalkRecordItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.WenzhenDetailPost;
import com.belrivel.jinhui.conn.ZanCollectPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.GlideUtils;
import com.zcx.helper.bound.BoundView;

@CreatePresenter(presenter = {CommonPresenter.class})
public class WenzhenDetailActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    // Vertical scrolling is turned off for this list in init.
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;

    //问答记录
    private TalkRecordItemAdapter mAdapter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_time)
    private TextView tv_time;
    @BoundView(R.id.tv_zhusu)
    private TextView tv_zhusu;
    @BoundView(R.id.tv_xbs)
    private TextView tv_xbs;
    @BoundView(R.id.tv_other)
    private TextView tv_other;
    @BoundView(R.id.tv_bcnr)
    private TextView tv_bcnr;
    @BoundView(R.id.tv_tips)
    private TextView tv_tips;
    @BoundView(R.id.relative_doctor)
    private RelativeLayout relative_doctor;
    @BoundView(R.id.linear_doctor)
    private LinearLayout linear_doctor;
    @BoundView(R.id.img_avatar)
    private ImageView img_avatar;
    @BoundView(R.id.tv_name)
    private TextView tv_name;
    @BoundView(R.id.tv_position)
    private TextView tv_position;
    @BoundView(R.id.tv_nian)
    private TextView tv_nian;
    @BoundView(R.id.tv_num)
    private TextView tv_num;

    @BoundView(R.id.img_collect)
    private ImageView img_collect;
    @BoundView(R.id.tv_collect)
    private TextView tv_collect;
    @BoundView(R.id.btn_collect)
    private LinearLayout btn_collect;

    @BoundView(R.id.btn_sure)
    private TextView btn_sure;

    // Mode read from the intent in init, defaulting to 0 when absent; only the value 1 selects the
    // record-list layout, and every other value uses the doctor layout.
    private int flag;

    @PresenterVariable
    private CommonPresenter mPresenter;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_wenzhen_detail;
    }

    @Override
    public void init() {
        flag = getIntent().getIntExtra("flag", 0);

        // The two layouts are exclusive: flag 1 hides the tips and the doctor card and shows the
        // other doctor section, while any other value does the reverse. The bottom button's label
        // is set to match its action in onClick.
        if (flag == 1) {
            title_factory1_tx.setText("接诊详情");
            tv_tips.setVisibility(View.GONE);
            relative_doctor.setVisibility(View.GONE);
            linear_doctor.setVisibility(View.VISIBLE);
            btn_sure.setText("回复");
        } else {
            title_factory1_tx.setText("问诊详情");
            tv_tips.setVisibility(View.VISIBLE);
            relative_doctor.setVisibility(View.VISIBLE);
            linear_doctor.setVisibility(View.GONE);
            btn_sure.setText("继续提问");
        }

        // This anonymous manager returns false from canScrollVertically, so the list itself never
        // scrolls vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new TalkRecordItemAdapter(R.layout.item_wenzhen_record);
        recyclerView.setAdapter(mAdapter);

        initListener();
        // First detail request; onResume sends another with false as the last argument, so every
        // return to the foreground refreshes the page.
        mPresenter.wenzhenDetail(this, getIntent().getStringExtra("id"), true);
    }


    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.wenzhenDetail(this, getIntent().getStringExtra("id"), false);

    }

    private void initListener() {
        btn_sure.setOnClickListener(this);
        btn_collect.setOnClickListener(this);
    }


    @Override
    public void initSuccess(Object info) {
        // Responses of both kinds come through this one callback, so the type check decides which
        // screen update runs.
        if (info instanceof WenzhenDetailPost.Info) {
            WenzhenDetailPost.Info wenzhenInfo = (WenzhenDetailPost.Info) info;
            tv_time.setText(wenzhenInfo.data.ctime);
            tv_zhusu.setText(wenzhenInfo.data.ztalk);
            tv_xbs.setText(wenzhenInfo.data.xtalk);
            tv_other.setText(wenzhenInfo.data.otalk);
            tv_bcnr.setText(wenzhenInfo.data.btalk);

            // In flag 1 mode only the record list is filled, and the doctor fields stay untouched;
            // in the other mode the record list is never given data.
            if (flag == 1) {
                mAdapter.setNewData(wenzhenInfo.data.wdtalk);
            } else {
                //显示医生信息
                GlideUtils.showCirclepImage(this, img_avatar, wenzhenInfo.data.yid.avatar);
                tv_name.setText(wenzhenInfo.data.yid.truename);
                tv_position.setText(wenzhenInfo.data.yid.hospital + "-" + wenzhenInfo.data.yid.subject);
                tv_nian.setText("从医" + wenzhenInfo.data.yid.hospital_age + "年  " + wenzhenInfo.data.yid.position);
                tv_num.setText(wenzhenInfo.data.yid.fwmer);

                // An iscollect of exactly 1 selects the icon and uses the app color for the label;
                // any other value, such as 0, unselects it and uses the grey color.
                img_collect.setSelected(wenzhenInfo.data.yid.iscollect == 1 ? true : false);
                tv_collect.setTextColor(wenzhenInfo.data.yid.iscollect == 1 ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_999999));
            }

        } else if (info instanceof ZanCollectPost.Info) {
            ZanCollectPost.Info zanInfo = (ZanCollectPost.Info) info;
            // Only a "200" code triggers the refresh; any other code leaves the card as it was.
            if (zanInfo.code.equals("200")) {
                //收藏状态已改变，刷新详情
                mPresenter.wenzhenDetail(this, getIntent().getStringExtra("id"), true);
            }
        }
    }

    @Override
    public void initFail(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Passes the same flag and id on, so the next screen works on this consultation in the
            // same mode.
            case R.id.btn_sure:
                //继续提问或回复
                startActivity(new Intent(this, SubmitQAActivity.class)
                        .putExtra("flag", flag)
                        .putExtra("id", getIntent().getStringExtra("id")));
                break;
            // One request both sets and clears the collect state; the result shows up after the
            // refresh in initSuccess.
            case R.id.btn_collect:
                //收藏或取消收藏
                mPresenter.ZanOrCollect(this, BaseApplication.BasePreferences.getUserID(), "4",
                        getIntent().getStringExtra("id"), "1", true);
                break;
        }
    }


}
