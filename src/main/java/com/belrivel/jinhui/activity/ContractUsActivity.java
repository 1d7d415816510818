/*
 * Shows a support phone number, working hours and an image, fetched once from the server, and lets
 * the user dial the number or save the image. init asks the shared CommonPresenter for the data.
 * initSuccess fills the views and keeps the phone number and image address in fields that the two
 * button handlers read later. Dialing goes through a confirmation dialog, and saving first asks
 * for storage permissions.
 */
package com.belrivel.jinhui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.ContractUsPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.DonwloadSaveImg;
import com.belrivel.jinhui.utils.GlideUtils;
import com.belrivel.jinhui.view.dialog.CommonDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import io.reactivex.functions.Consumer;

/**
 * 联系我们页面
 */

@CreatePresenter(presenter = CommonPresenter.class)
public class ContractUsActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    @BoundView(R.id.btn_save)
    private TextView btn_save;
    @BoundView(R.id.btn_call)
    private TextView btn_call;

    @BoundView(R.id.tv_phone)
    private TextView tv_phone;
    @BoundView(R.id.tv_time)
    private TextView tv_time;
    @BoundView(R.id.img_ercode)
    private ImageView img_ercode;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @PresenterVariable
    private CommonPresenter mPresenter;

    /**
     * Both stay null until initSuccess runs; the buttons can only use what it stored.
     */
    private String phone;
    private String path;

    /**
     * 设置状态栏颜色
     */
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        // The activity itself handles both buttons through onClick.
        btn_call.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        title_factory1_tx.setText("联系我们");

        // The answer arrives in initSuccess or initFail.
        mPresenter.getContractus(this, true);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_contract_us;
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ContractUsPost.Info) {
            ContractUsPost.Info info = (ContractUsPost.Info) bean;
            phone = info.data.phone;
            path = info.data.share_img;
            tv_phone.setText(info.data.phone);
            // The server's introduction field is shown as the working hours, after a fixed label.
            tv_time.setText("客服中心工作时间：" + info.data.introduction);
            GlideUtils.showNetImage(ContractUsActivity.this, img_ercode, info.data.share_img);
        }
    }

    /**
     * On failure nothing changes: the views stay as laid out, and phone and path stay null.
     */
    @Override
    public void initFail(String error) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_call:
                new CommonDialog(ContractUsActivity.this, "温馨提示", "确定拨打客服电话 ？") {
                    @Override
                    public void onAffirm() {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call, so no call permission is asked for.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }.show();

                break;
            case R.id.btn_save:
                // With no image address there is nothing to save, so the handler returns before
                // asking for any permission.
                if (path == null || path.equals("")) {
                    UtilToast.show("暂无图片");
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(ContractUsActivity.this);
                // requestEach emits one Permission for each requested permission, so accept runs
                // once for each of the two; only the write result is acted on.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (!Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                                    return;
                                }
                                // Only a granted write permission starts the save; a refusal just
                                // shows a toast saying whether the system will ask again.
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    DonwloadSaveImg.donwloadImg(ContractUsActivity.this, path);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限，没有选中『不再询问』，下次还会提示请求权限
                                    UtilToast.show("存储权限被拒,下次询问");
                                } else {
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                    UtilToast.show("存储权限被拒，不再询问");
                                }
                            }
                        });
                break;
            default:

                break;
        }
    }
}
