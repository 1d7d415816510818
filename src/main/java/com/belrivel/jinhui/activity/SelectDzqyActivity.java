/*
 * Shows the service-provider list fetched by the presenter, lets the user toggle any number of
 * rows by tapping their name, and hands the chosen ids and names back to the caller. The
 * presenter's reply arrives in initSuccess, which stores the items in list and also appends them
 * to the adapter, so both hold the same item objects. setCheck flips the flag on one of those
 * objects, and getCheck reads the flags when the confirm button is pressed.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.ServiceProviderListPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

import java.util.List;

@CreatePresenter(presenter = CommonPresenter.class)
public class SelectDzqyActivity extends BaseMvpActivity implements CommonView<Object> {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    @BoundView(R.id.btn_sure)
    private TextView btn_sure;

    private BaseQuickAdapter<ServiceProviderListPost.ServiceProviderItem, BaseViewHolder> adapter;

    /**
     * Null until initSuccess runs; getCheck guards against that, so pressing confirm before
     * loading just shows the prompt.
     */
    private List<ServiceProviderListPost.ServiceProviderItem> list;

    @PresenterVariable
    private CommonPresenter mPresenter;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_dzqy;
    }

    @Override
    public void init() {
        title_factory1_tx.setText("选择代征企业");
        // Built before any data exists, so the adapter starts without rows; items arrive later
        // through addData in initSuccess.
        adapter = new BaseQuickAdapter<ServiceProviderListPost.ServiceProviderItem, BaseViewHolder>(R.layout.item_choose_dzqy,list) {
            @Override
            protected void convert(BaseViewHolder helper, ServiceProviderListPost.ServiceProviderItem item) {
                helper.setText(R.id.tv_name,item.service_name);

                // Each row's look follows the item's flag, so a tap only becomes visible when the
                // row is bound again after setCheck.
                if(item.isIschoose()){
                    helper.setBackgroundRes(R.id.tv_name,R.drawable.shape_choose_ser_s);
                    helper.setImageResource(R.id.iv_choose,R.mipmap.choose_s);
                }else{
                    helper.setBackgroundRes(R.id.tv_name,R.drawable.shape_choose_ser_n);
                    helper.setImageResource(R.id.iv_choose,R.mipmap.choose_n);
                }

                helper.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens, not when the row was bound;
                        // if it is -1, no index matches in setCheck and nothing flips.
                        setCheck(helper.getAdapterPosition());
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(getCheck(0))){
                    ToastUtils.showLong("请选择");
                }else{
                    Intent intent = new Intent(context, DoctorActivity.class);
                    // Both strings keep a trailing comma; for example, chosen ids 3 and 7 give
                    // "3,7,", and their names are joined the same way.
                    intent.putExtra("checkIdStr",getCheck(0));
                    intent.putExtra("checkNameStr",getCheck(1));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
        // The reply goes to initSuccess; a failure goes to initFail, which does nothing and leaves
        // the list empty.
        mPresenter.ServiceList(this,false);
    }

    @Override
    public void initSuccess(Object bean) {
        if(bean instanceof ServiceProviderListPost.Info){
            ServiceProviderListPost.Info info = (ServiceProviderListPost.Info) bean;
            int size = info.data == null ?0:info.data.size();
            list = info.data;
            if(size>0)
                adapter.addData(info.data);
        }
    }

    private void setCheck(int po){
        // Walks every index and toggles only the tapped one, leaving the other rows as they are,
        // so several can be chosen at once.
        for (int i = 0; i < list.size(); i++) {
            if(po == i){
                list.get(i).setIschoose(!list.get(i).isIschoose());
            }
        }

        // Rebinds every row, since only convert sets the backgrounds and tick images.
        adapter.notifyDataSetChanged();
    }

    // type 0: comma-separated ids of the chosen items, otherwise their names
    private String getCheck(int type){
        String ids = "";

        // nothing loaded yet, so nothing can be chosen
        if (list == null)
            return ids;

        // Items are joined in list order; with A (id 3) chosen, B not chosen and C (id 7) chosen,
        // type 0 gives "3,7,", and the result is an empty string when none is chosen.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIschoose()) {
                if (type == 0)
                    ids = ids + list.get(i).id + ",";
                else
                    ids = ids + list.get(i).service_name + ",";
            }
        }

        return ids;
    }

    @Override
    public void initFail(String msg) {

    }
}
