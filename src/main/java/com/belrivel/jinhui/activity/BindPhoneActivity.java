/*
 * Binds a phone number to the account named by the "id" intent extra. The user first requests a
 * verification code, and initSuccess stores the code returned by GetCodePost and starts the button
 * countdown. On confirm, the input is checked locally, including comparing the typed code with the
 * stored one, before bindPhonePost is sent. A NewLoginPost reply with code "200" saves the user's
 * id, name and type to preferences and closes both this screen and LoginActivity.
 */
package com.belrivel.jinhui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.GetCodePost;
import com.belrivel.jinhui.conn.NewLoginPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.UtilMatch;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppGetVerification;
import com.zcx.helper.view.AppVerification;

/**
 * 绑定手机号
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class BindPhoneActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {
    @PresenterVariable
    private CommonPresenter mPresenter;
    /**
     * Server-issued verification code; it stays empty until a code request succeeds, and
     * confirmation is refused while it is empty.
     */
    private String code = "";
    @BoundView(R.id.et_phone)
    private EditText et_phone;
    @BoundView(R.id.et_verify)
    private AppVerification et_verify;
    @BoundView(R.id.btn_get_verify)
    private AppGetVerification btn_get_verify;
    @BoundView(R.id.title_factory1_tx)
    private TextView tv_title;
    @BoundView(R.id.btn_sure)
    private TextView btn_sure;

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_phone;
    }

    private void initListener() {
        btn_get_verify.setOnClickListener(this);
        btn_sure.setOnClickListener(this);

    }

    @Override
    public void init() {
        tv_title.setText("绑定手机号");
        initListener();
    }

    @Override
    public void initFail(String code) {
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof NewLoginPost.Info){
            NewLoginPost.Info info = (NewLoginPost.Info) bean;
            // Only "200" counts as success; any other code leaves the screen open with no message.
            if (info.code.equals("200")){

                UtilToast.show("登录成功");
                // LoginActivity is closed too. finish() only schedules closing, so the preference
                // writes after it still run.
                BaseApplication.getInstance().finishActivity(LoginActivity.class);
                finish();
                BaseApplication.BasePreferences.setUserID(info.data.id);
                BaseApplication.BasePreferences.setUsername(info.data.username);
                BaseApplication.BasePreferences.setType(info.data.type);
            }
        }else if (bean instanceof GetCodePost.Info){
            GetCodePost.Info info = (GetCodePost.Info) bean;
            UtilToast.show("验证码发送成功，请注意查收");
            btn_get_verify.startCountDown();
            // Kept to compare against the typed code when confirming.
            code = info.data;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_verify:
                //获取验证码前先验证手机号是否合理
                String phone_get = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone_get)) {
                    UtilToast.show("请输入手机号");
                    return;
                }
                if (!UtilMatch.checkMobile(phone_get)){
                    UtilToast.show("请输入正确的手机号");
                    return;
                }
                // Sends the "id" extra and the phone number; the reply arrives in initSuccess as
                // GetCodePost.Info.
                mPresenter.getCode(this,getIntent().getStringExtra("id"),phone_get,"",true);
                break;
            case R.id.btn_sure:
                // Hides the soft keyboard before validation; this is skipped when the service is
                // unavailable.
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                String phone_sure = et_phone.getText().toString().trim();
                String content_sure = et_verify.getText().toString().trim();
                if (TextUtils.isEmpty(phone_sure)) {
                    // An empty phone field shows the field's hint as the message.
                    UtilToast.show(et_phone.getHint());

                    return;
                }
                if (!UtilMatch.checkMobile(phone_sure)){
                    UtilToast.show("请输入正确的手机号");
                    return;
                }
                // Checks run in order: a code was requested, a code was typed, and then the two
                // match. With stored "1243" and typed "1234", the attempt is rejected before any
                // request is sent.
                if (TextUtils.isEmpty(code)) {
                    UtilToast.show("请先获取验证码");
                    return;
                }
                if (TextUtils.isEmpty(content_sure)) {
                    UtilToast.show("请输入验证码");
                    return;
                }
                if (!TextUtils.equals(code, content_sure)) {
                    UtilToast.show("验证码输入有误，请重新输入");
                    return;
                }
                // Sends the fixed value 3, the phone number and the "id" extra; the reply arrives
                // in initSuccess as NewLoginPost.Info.
                mPresenter.bindPhonePost(this,3,phone_sure,getIntent().getStringExtra("id"),true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base setup so this color replaces the default status bar color.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }
}
