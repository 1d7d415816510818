/*
 * Resets a password by phone number: the user asks for an SMS code, then submits the phone, the
 * code and a new password. Both requests go through the shared presenter, and initSuccess tells
 * the replies apart by type. A GetCodePost.Info reply starts the button countdown and keeps its
 * data in code; a ForgetPassPost.Info reply toasts and closes the screen. Text watchers on the
 * phone and code fields restyle the finish button after each edit, and the eye icon switches the
 * password between shown and masked. initFail is empty, so failures give no extra feedback here.
 */
package com.belrivel.jinhui.activity;

import android.content.Context;
import android.content.Intent;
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
import com.belrivel.jinhui.conn.ForgetPassPost;
import com.belrivel.jinhui.conn.GetCodePost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.UtilMatch;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppGetVerification;

import java.util.List;

@CreatePresenter(presenter = {CommonPresenter.class})
public class ForgetPassActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    @BoundView(R.id.title_factory1_back_btn)
    private RelativeLayout title_factory1_back_btn;
    @BoundView(R.id.title_factory1_right_btn)
    private TextView title_factory1_right_btn;
    // Bound to the same view id as title_factory1_right_btn, so both fields point at the title
    // bar's right-hand button.
    @BoundView(R.id.title_factory1_right_btn)
    private TextView tv_title_right;


    @BoundView(R.id.et_phone)
    private EditText et_phone;

    @BoundView(R.id.btn_get_verify)
    private AppGetVerification btn_get_verify;

    @BoundView(R.id.btn_finish)
    private TextView btn_finish;

    @BoundView(R.id.et_pass)
    private EditText et_pass;

    @BoundView(R.id.et_verify)
    private EditText et_verify;

    @BoundView(R.id.tv_pass_login)
    TextView tv_pass_login;//帐号密码登录
    private int loginType = 0;  // 0 密码登录  1:验证码登录

    @BoundView(R.id.img_clear)
    ImageView img_clear;//清除输入

    @BoundView(R.id.img_pass_look)
    ImageView img_pass_look;//密码是否可见

    // Starts false to match the masked password the field shows at first; only the eye icon's
    // listener flips it.
    private boolean isPwdVisible = false;//密码是否可见

    // Filled with the data of the last successful code reply in initSuccess.
    private String code = "";//验证码

    @PresenterVariable
    private CommonPresenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_pass;
    }

    private void initListener() {
        btn_get_verify.setOnClickListener(this);
        btn_finish.setOnClickListener(this);
        img_pass_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first, so the branch below applies the new state and the
                // icon always matches what the field shows.
                isPwdVisible = !isPwdVisible;
                if (isPwdVisible) {//密码可见
                    // HideReturnsTransformationMethod shows the characters as typed, while
                    // PasswordTransformationMethod masks them.
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    img_pass_look.setImageResource(R.mipmap.icon_pass_kejian);
                } else {// 密码隐藏
                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    img_pass_look.setImageResource(R.mipmap.icon_pass_bukejian);
                }
                // Puts the cursor back at the end of the text after the display mode changes.
                et_pass.setSelection(et_pass.getText().toString().length());
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every phone edit so the button style follows both the phone and code
                // fields.
                setLoginBtnBack();
            }
        });
        et_verify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setLoginBtnBack();
                // With loginType at 0, the eye icon shows only while this field has text; in any
                // other mode it stays hidden.
                if (loginType == 0) {//密码登录
                    // 输入为空时隐藏
                    img_pass_look.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                } else {
                    img_pass_look.setVisibility(View.GONE);
                }

            }
        });

        //注册
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after the launch keeps this screen out of the back stack, so Back from
                // registration does not return here.
                startActivity(new Intent(ForgetPassActivity.this, RegisterActivity.class));
                finish();
            }
        });
    }

    // Changes only the look: grey with dark text while the phone or the code is empty, blue with
    // white text once both hold any text. The password is not checked here, the button stays
    // clickable, and onClick runs its own checks.
    private void setLoginBtnBack() {
        if (TextUtils.isEmpty(et_phone.getText().toString()) || TextUtils.isEmpty(et_verify.getText().toString())) {
            btn_finish.setTextColor(ColorUtils.getColor(R.color.app_666666));
            btn_finish.setBackgroundResource(R.drawable.shape_corner_4dp_dcdcdc);
        } else {
            btn_finish.setBackgroundResource(R.drawable.shape_corner_4dp_037dc2);
            btn_finish.setTextColor(ColorUtils.getColor(R.color.app_white));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        et_phone.setFocusable(true);
    }

    @Override
    public void init() {
        initListener();
    }

    // Walks the installed package list and returns true on the first exact package-name match; a
    // null list or no match returns false.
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

    private int type = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_verify:
                // The phone is checked for being empty, then for its format with
                // UtilMatch.checkMobile, and a code is requested only when both checks pass.
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    UtilToast.show("请输入手机号");
                    return;
                }
                if (!UtilMatch.checkMobile(phone)) {
                    UtilToast.show("请输入正确的手机号");
                    return;
                }

                // The request carries "reset" as its purpose; the countdown is started only from
                // initSuccess.
                mPresenter.getCode(this, "", phone, "reset", true);
                break;
            case R.id.btn_finish:
                type = 2;
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                String phone1 = et_phone.getText().toString().trim();
                String verify = et_verify.getText().toString().trim();
                String pass = et_pass.getText().toString().trim();

                // The checks run in order: phone empty, phone format, code empty, password empty.
                // The first failure toasts and stops; the empty-phone and empty-password cases
                // reuse the field hints as the message.
                if (TextUtils.isEmpty(phone1)) {
                    UtilToast.show(et_phone.getHint());
                    return;
                }

                if (!UtilMatch.checkMobile(phone1)) {
                    UtilToast.show("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(verify)) {
                    UtilToast.show("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pass)) {
                    UtilToast.show(et_pass.getHint());
                    return;
                }

                //请求忘记验证码重置密码接口
                mPresenter.resetPwdPost(this, phone1, verify, pass, true);
                break;
        }
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ForgetPassPost.Info) {
            UtilToast.show("重置密码成功");
            finish();
        } else if (bean instanceof GetCodePost.Info) {
            GetCodePost.Info info = (GetCodePost.Info) bean;
            UtilToast.show("验证码发送成功，请注意查收");
            btn_get_verify.startCountDown(); //验证码发送成功之后再开始倒计时


            code = info.data;
        }
    }

    @Override
    public void initFail(String code) {

    }
}
