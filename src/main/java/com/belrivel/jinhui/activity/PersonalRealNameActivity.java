/*
 * Completes personal real-name verification in two calls. A tap on the verify button asks the
 * server to send a code and keeps the returned personalIdentity3Key; the finish button then sends
 * the typed code together with that key. On start it loads the applicant's name, ID number and
 * account for display. Replies in initSuccess are told apart by class, and a successful
 * verify-and-apply closes the screen.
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
import com.belrivel.jinhui.conn.PersonalSendPost;
import com.belrivel.jinhui.conn.PersonalVerifyAndApplyPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppGetVerification;

@CreatePresenter(presenter = CommonPresenter.class)
public class PersonalRealNameActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;  //通用标题

    @BoundView(R.id.tv_name)
    private TextView tv_name;  //姓名
    @BoundView(R.id.tv_sfzh)
    private TextView tv_sfzh;  //身份证号
    @BoundView(R.id.tv_mobile)
    private TextView tv_mobile;  //手机号
    @BoundView(R.id.et_code)
    private EditText et_code;  //验证码输入框
    @BoundView(R.id.btn_get_verify)
    private AppGetVerification btn_get_verify;  //获取验证码
    @BoundView(R.id.btn_finish)
    private TextView btn_finish;  //完成


    /**
     * Empty until a send-code reply arrives, so the finish button cannot submit before the send
     * step. A later send replaces it.
     */
    private String personalIdentity3Key;  //个人实名认证参数

    @Override
    protected int getContentView() {
        return R.layout.activity_personal_real_name;
    }

    private void initListener() {
        btn_get_verify.setOnClickListener(this);
        btn_finish.setOnClickListener(this);
    }

    @Override
    public void init() {

        title_factory1_tx.setText("个人实名认证");

        initListener();

        // Loads the details shown in tv_name, tv_sfzh and tv_mobile.
        mPresenter.getApplyCreInfo(this, BaseApplication.BasePreferences.getUserID(), true);
    }

    @Override
    public void initSuccess(Object bean) {

        if (bean instanceof GetApplyCreInfoPost.Info){

            GetApplyCreInfoPost.Info info = (GetApplyCreInfoPost.Info)bean;

            tv_name.setText(info.data.name);
            tv_sfzh.setText(info.data.identity);
            tv_mobile.setText(info.data.account);

        }else if (bean instanceof PersonalSendPost.Info){

            PersonalSendPost.Info info = (PersonalSendPost.Info)bean;

            UtilToast.show("验证码发送成功，请注意查收");

            // The countdown starts only after a send reply reaches this branch, so a failed
            // request leaves the button without one.
            btn_get_verify.startCountDown();

            personalIdentity3Key = info.data.personalIdentity3Key;

        }else if (bean instanceof PersonalVerifyAndApplyPost.Info){

            UtilToast.show("提交成功！");

            finish();
        }

    }

    @Override
    public void initFail(String posted) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_get_verify:

                mPresenter.personalSend(this, BaseApplication.BasePreferences.getUserID(), true);
                break;
            case R.id.btn_finish:

                String code = et_code.getText().toString();

                // The key is checked before the code, so a user who typed a code without
                // requesting one is first told to get a code.
                if (TextUtils.isEmpty(personalIdentity3Key)){

                    UtilToast.show("请先获取验证码");

                }else if (TextUtils.isEmpty(code)){

                    UtilToast.show("请输入验证码");

                }else {

                    mPresenter.personalVerifyAndApply(this, BaseApplication.BasePreferences.getUserID(), code, personalIdentity3Key, true);
                }
                break;
        }
    }


}
