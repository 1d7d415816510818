/*
 * Fetches one tender record by the intent's "id" extra together with the stored user id, then
 * fills read-only fields from the response. Only a "200" reply fills the view; any other code
 * shows the server's message. The note section is shown only when the record carries note text.
 */
package com.belrivel.jinhui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.TenderDetailPost;
import com.belrivel.jinhui.databinding.ActivityXiangmuDetailBinding;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.wheelview.Common;
import com.zcx.helper.bound.BoundView;

/**
 * 项目管理---详情
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class XiangMuDetailActivity extends BaseMvpActivity implements CommonView<Object> {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    public ActivityXiangmuDetailBinding binding;

    @PresenterVariable
    private CommonPresenter mPresenter;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }



    @Override
    protected int getContentView() {
        return R.layout.activity_xiangmu_detail;
    }

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_xiangmu_detail);
        title_factory1_tx.setText("项目详情");
        // The single request for this screen; nothing else reloads it.
        mPresenter.getTenderDetailPost(
                this,
                BaseApplication.BasePreferences.getUserID(),
                getIntent().getStringExtra("id"),
                true);
    }

    @Override
    public void initSuccess(Object aO) {
        if (aO instanceof TenderDetailPost.Info){
            TenderDetailPost.Info aInfo = (TenderDetailPost.Info) aO;
            // Any code other than "200" leaves the fields empty and shows the message instead.
            if (aInfo.code.equals("200")){
                TenderDetailPost.TenderDetail aTenderDetail = aInfo.data;
                binding.tvTbxm.setText(aTenderDetail.report_name);
                binding.tvTbcp.setText(aTenderDetail.tender_name);
                binding.tvTbcj.setText(aTenderDetail.tender_cp_name);
                binding.tvTbje.setText(aTenderDetail.t_amount);
                // The apply time comes back as a number in string form; it is parsed to a long and
                // formatted by Common.dateTimeFromTimeStr before display.
                binding.tvTbsj.setText(Common.dateTimeFromTimeStr(Long.parseLong(aTenderDetail.apply_time)));
                binding.tvYjdz.setText(aTenderDetail.t_address);
                binding.tvXmjl.setText(aTenderDetail.xmjl);
                binding.tvXmjldh.setText(aTenderDetail.phone_one);
                binding.tvSjrdh.setText(aTenderDetail.phone_two);

                // An empty or null note hides the whole section, rather than showing an empty one.
                if (!TextUtils.isEmpty(aTenderDetail.descs)){
                    binding.tvJsyy.setText(aTenderDetail.descs);
                    binding.layoutJsyy.setVisibility(View.VISIBLE);
                }else {
                    binding.layoutJsyy.setVisibility(View.GONE);
                }

            }else {
                ToastUtils.showShort(aInfo.msg);
            }
        }
    }

    @Override
    public void initFail(String msg) {

    }


}
