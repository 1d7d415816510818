/*
 * Runs a phone-number registration screen. The user types a phone number and asks for an SMS code
 * through the shared CommonPresenter, then submits phone, code and password to register. Three
 * text watchers recolor the finish button after every edit, and an eye icon toggles password
 * masking. Presenter results come back through initSuccess, which tells the two requests apart by
 * the type of the returned Info object. The code from a successful send is kept in a field and
 * checked against the typed code before the register request goes out.
 */
package com.belrivel.jinhui.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.GetCodePost;
import com.belrivel.jinhui.conn.RegisterPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.UtilMatch;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppGetVerification;

import java.util.List;

/**
 * Implements CommonView so presenter results arrive in initSuccess and initFail, and acts as the
 * click listener for the get-code and finish buttons.
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class RegisterActivity extends BaseMvpActivity implements CommonView<Object>,
        View.OnClickListener{

    @BoundView(value = R.id.title_factory1_back_btn)
    private RelativeLayout title_factory1_back_btn;
    @BoundView(value = R.id.btn_get_verify)
    private AppGetVerification btn_get_verify;
    @BoundView(value = R.id.et_phone)
    private EditText et_phone;
    @BoundView(value = R.id.et_verify)
    private EditText et_verify;
    @BoundView(value = R.id.et_pass)
    private EditText et_pass;
    @BoundView(value = R.id.btn_finish)
    private TextView btn_finish;

    @PresenterVariable
    private CommonPresenter mPresenter;

    // Holds the verification code from the latest successful get-code reply. It stays empty until
    // then, and whether it is empty decides which check onClick applies to the typed code.
    private String code = "";
    private int type = 0;

    private int loginType = 0;

    //密码是否可见
    private boolean isPwdVisible;

    @BoundView(value = R.id.img_pass_look)
    ImageView img_pass_look;
    @BoundView(value = R.id.img_clear)
    ImageView img_clear;

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    public void init() {
        initListener();
    }

    private boolean flag;

    @Override
    protected void onResume() {
        super.onResume();
        et_phone.setFocusable(true);
    }
    private void initListener() {
        btn_get_verify.setOnClickListener(this);
        btn_finish.setOnClickListener(this);
        //切换密码可见性
        img_pass_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag, then applies the matching transformation. HideReturns shows
                // plain text and PasswordTransformation masks it, and the icon follows the same
                // flag.
                isPwdVisible = !isPwdVisible;
                if (isPwdVisible) {
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    img_pass_look.setImageResource(R.mipmap.icon_pass_kejian);
                } else {
                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    img_pass_look.setImageResource(R.mipmap.icon_pass_bukejian);
                }
                // Puts the cursor after the last character so that typing continues at the end
                // after the switch.
                et_pass.setSelection(et_pass.getText().toString().length());
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // All three watchers call the same method after every edit, so the button's look
                // always reflects the current state of all three fields.
                setLoginBtnBack();
            }
        });
        et_verify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setLoginBtnBack();
            }
        });
        et_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setLoginBtnBack();
            }
        });
    }

    // Changes only colors, never the enabled state, so the button stays clickable and onClick does
    // the real validation. For example, phone "13800000000", verify "" and pass "x" leave it grey
    // until a code is typed.
    private void setLoginBtnBack() {
        if(!TextUtils.isEmpty(et_phone.getText().toString())
                && !TextUtils.isEmpty(et_verify.getText().toString())
                && !TextUtils.isEmpty(et_pass.getText().toString())){
            btn_finish.setBackgroundResource(R.drawable.shape_corner_4dp_037dc2);
            btn_finish.setTextColor(ColorUtils.getColor(R.color.app_white));
        }else {
            btn_finish.setTextColor(ColorUtils.getColor(R.color.app_666666));
            btn_finish.setBackgroundResource(R.drawable.shape_corner_4dp_dcdcdc);
        }
    }

    // Walks the installed-package list and compares each package name exactly with one fixed name.
    // It returns true on the first match and false when the list is null or nothing matches.
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The trimmed number must be non-empty and pass UtilMatch.checkMobile before the request
        // is sent. The countdown and the stored code are set only later, in initSuccess.
        if (id == R.id.btn_get_verify) {
            String phoneNo = et_phone.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNo)) {
                UtilToast.show("请输入手机号");
                return;
            }
            if (!UtilMatch.checkMobile(phoneNo)) {
                UtilToast.show("请输入正确的手机号");
                return;
            }
            mPresenter.getCode(this, "", phoneNo, "register", true);
        } else if (id == R.id.btn_finish) {
            type = 2;
            // Hides the soft keyboard before any check, so it closes even when a check below fails
            // and returns early.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            String phone = et_phone.getText().toString().trim();
            String verify = et_verify.getText().toString().trim();
            String pass = et_pass.getText().toString().trim();

            if (TextUtils.isEmpty(phone)) {
                // Uses the field's own hint text as the message when the phone is empty.
                UtilToast.show(et_phone.getHint());
                return;
            }

            if (!UtilMatch.checkMobile(phone)) {
                UtilToast.show("请输入正确的手机号");
                return;
            }

            // The typed code is matched against one of two values. While code is empty, because no
            // send has succeeded, it must equal the fixed literal. Otherwise it must equal the
            // stored code exactly: with code "4821", typing "4821" passes and "4812" shows the
            // mismatch toast.
            if(TextUtils.isEmpty(code)){
                if(TextUtils.isEmpty(verify)){
                    UtilToast.show("请输入验证码");
                    return;
                }
                if(!TextUtils.equals("0000", verify)){
                    UtilToast.show("请输入正确的验证码");
                    return;
                }
            }else {
                if(TextUtils.isEmpty(verify)){
                    UtilToast.show("请输入验证码");
                    return;
                }
                if(!TextUtils.equals(code, verify)){
                    UtilToast.show("验证码输入有误，请重新输入");
                    return;
                }
            }


            // The password is only checked for being non-empty after trimming, and the trimmed
            // values are what registerPost receives.
            if (TextUtils.isEmpty(pass)) {
                UtilToast.show(et_pass.getHint());
                return;
            }
            mPresenter.registerPost(this,phone,verify,pass, true);
        }
    }

    @Override
    public void initSuccess(Object bean) {
        // Dispatches on the runtime type of the result. A RegisterPost.Info closes the screen. A
        // GetCodePost.Info starts the button countdown and overwrites code with info.data, so only
        // the newest code will match.
        if(bean instanceof RegisterPost.Info){
            UtilToast.show("注册成功！");
            finish();
        }else if (bean instanceof GetCodePost.Info) {
            GetCodePost.Info info = (GetCodePost.Info) bean;
            UtilToast.show("验证码发送成功，请注意查收");
            btn_get_verify.startCountDown();
            code = info.data;
        }
    }

    @Override
    public void initFail(String code) {

    }
}
