/*
 * Second step of enterprise certification: shows the registered company details and then confirms
 * them with an SMS code. init loads the details, and the get-code button asks the server to send a
 * code. The send response supplies personalIdentity3Key, which the finish button has to pass with
 * the typed code. Finish therefore works only after a successful send, and a successful apply
 * closes the screen.
 */
package com.belrivel.jinhui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.GetApplyCreInfoPost;
import com.belrivel.jinhui.conn.OrgVerifyAndApplyPost;
import com.belrivel.jinhui.conn.PersonalSendPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppGetVerification;

@CreatePresenter(presenter = {CommonPresenter.class})
public class EnterpriseRealNameActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {
    @BoundView(R.id.btn_finish)
    private TextView btn_finish;
    @BoundView(R.id.btn_get_verify)
    private AppGetVerification btn_get_verify;
    @BoundView(R.id.et_code)
    private EditText et_code;
    @PresenterVariable
    private CommonPresenter mPresenter;
    // Null until a PersonalSendPost response arrives, and it is required for the final submit.
    private String personalIdentity3Key;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_mobile)
    private TextView tv_mobile;
    @BoundView(R.id.tv_name)
    private TextView tv_name;
    @BoundView(R.id.tv_qymc)
    private TextView tv_qymc;
    @BoundView(R.id.tv_sfzh)
    private TextView tv_sfzh;
    @BoundView(R.id.tv_xydm)
    private TextView tv_xydm;

    private void initListener() {
        this.btn_get_verify.setOnClickListener(this);
        this.btn_finish.setOnClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_enterprise_real_name;
    }

    @Override
    public void init() {
        this.title_factory1_tx.setText("企业实名认证");
        initListener();
        // The response fills the five read-only text views in initSuccess.
        this.mPresenter.getApplyCreInfo(this, BaseApplication.BasePreferences.getUserID(), true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_finish) {
            String orgVerifyCode = this.et_code.getText().toString();
            // A missing key is reported before a missing code, so a user who never requested a
            // code is told to fetch one first.
            if (TextUtils.isEmpty(this.personalIdentity3Key)) {
                UtilToast.show("请先获取验证码");
            } else if (TextUtils.isEmpty(orgVerifyCode)) {
                UtilToast.show("请输入验证码");
            } else {
                this.mPresenter.orgVerifyAndApply(this, BaseApplication.BasePreferences.getUserID(), orgVerifyCode, this.personalIdentity3Key, true);
            }
        } else if (id == R.id.btn_get_verify) {
            // The countdown starts and the key is stored only when the send succeeds; a failure
            // leaves the button ready to tap again.
            this.mPresenter.personalSend(this, BaseApplication.BasePreferences.getUserID(), true);
        }
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof GetApplyCreInfoPost.Info) {
            GetApplyCreInfoPost.Info info = (GetApplyCreInfoPost.Info) bean;
            this.tv_name.setText(info.data.legalPerson);
            this.tv_sfzh.setText(info.data.identity);
            this.tv_mobile.setText(info.data.account);
            this.tv_qymc.setText(info.data.name);
            this.tv_xydm.setText(info.data.regCode);
        } else if (bean instanceof PersonalSendPost.Info) {
            PersonalSendPost.Info info2 = (PersonalSendPost.Info) bean;
            UtilToast.show("验证码发送成功，请注意查收");
            this.btn_get_verify.startCountDown();
            // Each successful send overwrites the key, so the submit always uses the one from the
            // most recent send.
            this.personalIdentity3Key = info2.data.personalIdentity3Key;
        } else if (bean instanceof OrgVerifyAndApplyPost.Info) {
            UtilToast.show("提交成功！");
            // Closing after a successful submit returns to whatever screen is below this one.
            finish();
        }
    }

    // Failures show nothing here, so the user can retry either button.
    @Override
    public void initFail(String msg) {
    }
}
