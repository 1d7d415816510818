/*
 * Shows one task's details, loaded by the "id" intent extra through CommonPresenter, and offers
 * links to the upload and progress-submit screens. The presenter calls back into initSuccess,
 * which stores the result in dataBean and turns the status code ("1" to "7") into the five-step
 * progress bar, the state label and the visibility of the action views. The detail is fetched in
 * init and again on every onResume, so the screen refreshes after returning from the screens it
 * opens. Each click handler reads dataBean, which is set only by a successful load.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.PullRecordItemAdapter;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.PlanDetailPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = CommonPresenter.class)
public class PlanDetailActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    /**
     * Never assigned in this class; it relies on the presenter annotations and serves both detail
     * loads.
     */
    @PresenterVariable
    private CommonPresenter mPresenter;

    /**
     * img1 to img5 form the five-step progress bar that initState repaints.
     */
    @BoundView(R.id.img1)
    private ImageView img1;
    @BoundView(R.id.img2)
    private ImageView img2;
    @BoundView(R.id.img3)
    private ImageView img3;
    @BoundView(R.id.img4)
    private ImageView img4;
    @BoundView(R.id.img5)
    private ImageView img5;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    @BoundView(R.id.tv_finish_time)
    private TextView tv_finish_time;
    @BoundView(R.id.tv_dsh)
    private TextView tv_dsh;
    @BoundView(R.id.btn_sure)
    private TextView btn_sure;
    @BoundView(R.id.linear_bottom)
    private LinearLayout linear_bottom;

    @BoundView(R.id.item_state)
    private TextView item_state;
    @BoundView(R.id.item_number)
    private TextView item_number;
    @BoundView(R.id.item_jine)
    private TextView item_jine;
    @BoundView(R.id.item_name)
    private TextView item_name;
    @BoundView(R.id.item_ssyp)
    private TextView item_ssyp;
    @BoundView(R.id.item_sslb)
    private TextView item_sslb;
    @BoundView(R.id.item_sy)
    private TextView item_sy;
    @BoundView(R.id.item_all)
    private TextView item_all;
    @BoundView(R.id.tv_xftime)
    private TextView tv_xftime;
    @BoundView(R.id.btn_watch)
    private LinearLayout btn_watch;
    @BoundView(R.id.btn_post)
    private LinearLayout btn_post;


    /**
     * Latest loaded detail; null until the first initSuccess, and replaced on every reload.
     */
    private PlanDetailPost.DataBean dataBean;

    private PullRecordItemAdapter mAdapter;

    /**
     * Empty fallback list sent to UploadImgActivity when the detail has no fap or het entry.
     */
    private List<String> img = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("任务详情");
        // Vertical scrolling is switched off so the record list does not scroll on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Rows stay empty until initSuccess hands the record list to setNewData.
        mAdapter = new PullRecordItemAdapter(R.layout.item_pull_record);
        recyclerView.setAdapter(mAdapter);

        initListener();
        // The third argument is true here and false in onResume; it is passed straight to the
        // presenter.
        mPresenter.getPlanDetail(this,getIntent().getStringExtra("id"),true);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume shows changes made in UploadImgActivity or SubmitScheduleActivity
        // once the user comes back.
        mPresenter.getPlanDetail(this,getIntent().getStringExtra("id"),false);
    }

    /*
     * 设置点击事件监听
     * */
    private void initListener() {
        btn_post.setOnClickListener(this);
        btn_watch.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
    }

    /*设置顶部bar*/
    public void initState(int id) {
        // Only the step matching id is drawn red, so the steps do not accumulate. For example,
        // initState(3) makes img3 red and leaves the others gray. Step 5 swaps the oval images
        // instead of the line images, and any id outside 1 to 5 turns every step gray.
        img1.setImageResource(id == 1 ? R.mipmap.iv_red_line : R.mipmap.iv_gray_line);
        img2.setImageResource(id == 2 ? R.mipmap.iv_red_line : R.mipmap.iv_gray_line);
        img3.setImageResource(id == 3 ? R.mipmap.iv_red_line : R.mipmap.iv_gray_line);
        img4.setImageResource(id == 4 ? R.mipmap.iv_red_line : R.mipmap.iv_gray_line);
        img5.setImageResource(id == 5 ? R.mipmap.iv_red_oval : R.mipmap.iv_gray_oval);
    }

    @Override
    public void initSuccess(Object obj) {
        // Results of any other type are ignored, leaving the screen unchanged.
        if (obj instanceof PlanDetailPost.Info){
            PlanDetailPost.Info datas = (PlanDetailPost.Info) obj;
            dataBean = datas.data;

            // Statuses 1 and 4 show the submit button and its label and leave linear_bottom as it
            // was. Every other status hides all three, then shows linear_bottom again only for 3
            // or 6.
            if (TextUtils.equals("1",datas.data.status)
                    || TextUtils.equals("4",datas.data.status)){
                btn_sure.setVisibility(View.VISIBLE);
                tv_dsh.setVisibility(View.VISIBLE);
            }else {
                btn_sure.setVisibility(View.GONE);
                tv_dsh.setVisibility(View.GONE);
                linear_bottom.setVisibility(View.GONE);
                if (TextUtils.equals("3",datas.data.status) || TextUtils.equals("6",datas.data.status)){
                    linear_bottom.setVisibility(View.VISIBLE);
                }
            }

            // The completion time is hidden for 1 and 2 and shown for every other code, including
            // unrecognised ones.
            if (TextUtils.equals("1",datas.data.status) || TextUtils.equals("2",datas.data.status)){
                tv_finish_time.setVisibility(View.GONE);
            }else {
                tv_finish_time.setVisibility(View.VISIBLE);
                tv_finish_time.setText("完成时间："+datas.data.wc_time);
            }

            // Status to bar step: 1→1, 2→2, 3→3, 4→1, 5→4, 6→3, 7→5. So 4 reuses step 1 and 6
            // reuses step 3. An unmatched code leaves the bar, label and label background as the
            // previous load set them.
            if (TextUtils.equals("1",datas.data.status)){
                initState(1);
                item_state.setText("进行中");
                item_state.setBackgroundResource(R.drawable.shape_jxz);
            }else if (TextUtils.equals("2",datas.data.status)){
                initState(2);
                item_state.setText("待审核");
                item_state.setBackgroundResource(R.drawable.shape_dsh);
            }else if (TextUtils.equals("3",datas.data.status)){
                initState(3);
                item_state.setText("待上传");
                item_state.setBackgroundResource(R.drawable.shape_dsc);
            }else if (TextUtils.equals("4",datas.data.status)){
                initState(1);
                item_state.setText("审核未通过");
                item_state.setBackgroundResource(R.drawable.shape_jxz);
            }else if (TextUtils.equals("5",datas.data.status)){
                initState(4);
                item_state.setText("待打款");
                item_state.setBackgroundResource(R.drawable.shape_ddk);
            }else if (TextUtils.equals("6",datas.data.status)){
                initState(3);
                item_state.setText("发票不合格");
                item_state.setBackgroundResource(R.drawable.shape_dsc);
            }else if (TextUtils.equals("7",datas.data.status)){
                initState(5);
                item_state.setText("已完成");
                item_state.setBackgroundResource(R.drawable.shape_ywc);
            }

            item_number.setText(datas.data.number);
            item_jine.setText("¥"+datas.data.price);
            item_name.setText(datas.data.ztitle);
            item_ssyp.setText("所属药品："+datas.data.yaoid.title);
            item_sslb.setText("所属类别："+datas.data.classid.title);
            // The wcnum field shown here as the remaining count is the same one onClick passes to
            // SubmitScheduleActivity as "num".
            item_sy.setText("剩余："+datas.data.wcnum+"次");
            item_all.setText("全部："+datas.data.num+"次");
            tv_xftime.setText("下发时间："+datas.data.create_time);

            // Each load replaces the adapter's rows with this record list instead of appending to
            // them.
            mAdapter.setNewData(datas.data.record);
        }

    }

    /**
     * A failed load leaves the screen and dataBean as they were.
     */
    @Override
    public void initFail(String msg) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_post:
                // Flag 1 sends fap's images and flag 2 sends het's images. When that entry is
                // null, the shared empty img list is sent instead, so the upload screen always
                // receives a list together with the task id.
                if (dataBean.fap!=null){
                    startActivity(new Intent(this,UploadImgActivity.class).putExtra("list",(Serializable)dataBean.fap.img).putExtra("flag",1).putExtra("id",dataBean.id));
                }else {
                    startActivity(new Intent(this,UploadImgActivity.class).putExtra("list",(Serializable)img).putExtra("flag",1).putExtra("id",dataBean.id));
                }
                break;
            case R.id.btn_watch:
                if (dataBean.het!=null){
                    startActivity(new Intent(this,UploadImgActivity.class).putExtra("list",(Serializable)dataBean.het.img).putExtra("flag",2).putExtra("id",dataBean.id));
                }else {
                    startActivity(new Intent(this,UploadImgActivity.class).putExtra("list",(Serializable)img).putExtra("flag",2).putExtra("id",dataBean.id));
                }
                break;
            case R.id.btn_sure:
                // Integer.valueOf parses wcnum as text, so a non-numeric value throws
                // NumberFormatException before the activity starts.
                startActivity(new Intent(this,SubmitScheduleActivity.class).putExtra("num",Integer.valueOf(dataBean.wcnum)).putExtra("id",dataBean.id));
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_plan_detail;
    }
}
