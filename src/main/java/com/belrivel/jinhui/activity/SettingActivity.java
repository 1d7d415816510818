/*
 * Settings screen offering password change, the two agreement pages, logout and account
 * cancellation. The password and logout buttons are shown only while preferences hold a user ID,
 * which is checked both in init and each time the screen resumes. init also asks the presenter for
 * the user-agreement URL, which initSuccess stores for the agreement button. Logout and
 * cancellation both clear the same four preference values, but cancellation does so only after the
 * server confirms it.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.UserXyPost;
import com.belrivel.jinhui.conn.ZhuxiaoPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.dialog.CommonDialog;
import com.zcx.helper.bound.BoundView;

@CreatePresenter(presenter = CommonPresenter.class)
public class SettingActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.btn_update_pwd)
    private TextView btn_update_pwd;
    @BoundView(R.id.btn_user_xieyi)
    private TextView btn_user_xieyi;
    @BoundView(R.id.btn_yinsi_xieyi)
    private TextView btn_yinsi_xieyi;
    @BoundView(R.id.btn_login_out)
    private TextView btn_login_out;
    @BoundView(R.id.btn_zhuxiao)
    private TextView btn_zhuxiao;

    @PresenterVariable
    private CommonPresenter mPresenter;

    /**
     * Null until the agreement request succeeds; tapping the agreement button before that opens
     * the web page with a null url extra.
     */
    private String url;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeated on every resume so the buttons follow any change to the stored user ID made
        // while another screen was in front.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
            btn_update_pwd.setVisibility(View.GONE);
            btn_login_out.setVisibility(View.GONE);
        } else {
            btn_update_pwd.setVisibility(View.VISIBLE);
            btn_login_out.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void init() {
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
            btn_update_pwd.setVisibility(View.GONE);
            btn_login_out.setVisibility(View.GONE);
        } else {
            btn_update_pwd.setVisibility(View.VISIBLE);
            btn_login_out.setVisibility(View.VISIBLE);
        }
        btn_update_pwd.setOnClickListener(this);
        btn_user_xieyi.setOnClickListener(this);
        btn_yinsi_xieyi.setOnClickListener(this);
        btn_login_out.setOnClickListener(this);
        btn_zhuxiao.setOnClickListener(this);
        title_factory1_tx.setText("更多设置");

        // The reply arrives in initSuccess, which keeps its data as url.
        mPresenter.getUserXy(this, true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof UserXyPost.Info) {
            url = ((UserXyPost.Info) bean).data;
        } else if (bean instanceof ZhuxiaoPost.Info) {
            ToastUtils.showShort("注销成功！");
            BaseApplication.BasePreferences.setUserID("");
            BaseApplication.BasePreferences.setUsername("");
            BaseApplication.BasePreferences.setType("");
            BaseApplication.BasePreferences.setStatus("");
            finish();
        }
    }

    /**
     * On a failed request nothing is cleared, so the stored user data and url stay as they were.
     */
    @Override
    public void initFail(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_update_pwd:
                startVerifyActivity(UpdatePhoneActivity.class);
                break;
            case R.id.btn_user_xieyi:
                startActivity(new Intent(this, CommonWebActivity.class).putExtra("title", "用户协议").putExtra("url", url));
                break;
            case R.id.btn_yinsi_xieyi:
                // The privacy page uses a fixed address instead of one fetched from the server.
                startActivity(new Intent(this, CommonWebActivity.class).putExtra("title", "隐私政策").putExtra("url", "http://app.example/apis/web/single?id=54"));
                break;
            case R.id.btn_login_out:
                new CommonDialog(this, "退出登录", "确定退出登录 ？") {
                    @Override
                    public void onAffirm() {
                        // Empty strings count as logged out for the isEmpty checks in init and
                        // onResume.
                        BaseApplication.BasePreferences.setUserID("");
                        BaseApplication.BasePreferences.setUsername("");
                        BaseApplication.BasePreferences.setType("");
                        BaseApplication.BasePreferences.setStatus("");
                        dismiss();
                        SettingActivity.this.finish();
                    }
                }.show();
                break;
            case R.id.btn_zhuxiao:
                new CommonDialog(this, "警告", "注销账户将会丢失所有数据，确认要注销账户码?") {
                    @Override
                    public void onAffirm() {
                        // Sends the cancellation request and closes the dialog at once; the stored
                        // data is cleared later, in initSuccess.
                        mPresenter.cancelMem(SettingActivity.this, BaseApplication.BasePreferences.getUserID(), true);
                        dismiss();
                    }
                }.show();
                break;
        }
    }
}
