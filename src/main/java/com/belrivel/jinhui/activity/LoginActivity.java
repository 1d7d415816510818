/*
 * Runs the login screen with three paths: password login, SMS-code login and WeChat authorization
 * through ShareSDK. loginType switches the shared second input field between password mode (2, the
 * default) and code mode (1), and changes hint, input type and the visible buttons to match. type
 * records which path sent the last login request, so initSuccess can handle the NewLoginPost
 * result correctly. Text watchers keep the login button colour and the clear and eye icons in step
 * with the input. Results return through initSuccess: a login result saves user fields in
 * BasePreferences and closes the screen, or opens the phone-binding screen for a WeChat account
 * with no username, and a code result starts the resend countdown.
 */
package com.belrivel.jinhui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ColorUtils;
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

import java.util.HashMap;
import java.util.List;

@CreatePresenter(presenter = {CommonPresenter.class})
public class LoginActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    /**
     * 顶部问候语
     */
    @BoundView(R.id.tv_desc)
    TextView tv_desc;
    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.title_factory1_right_btn)
    private TextView tv_title_right;
    /**
     * 手机号输入框
     */
    @BoundView(R.id.et_phone)
    private EditText et_phone;
    /**
     * 获取验证码按钮
     */
    @BoundView(R.id.btn_get_verify)
    private AppGetVerification btn_get_verify;
    /**
     * 密码输入框
     */
    @BoundView(R.id.et_verify)
    private EditText et_verify;


    /**
     * 登录按钮
     */
    @BoundView(R.id.btn_login)
    private TextView btn_login;
    /**
     * 微信登录按钮
     */
    @BoundView(R.id.btn_wechat)
    private ImageView btn_wechat;
    @BoundView(R.id.linear_wechat)
    private LinearLayout linear_wechat;
    /**
     * 数字协议
     */
    @BoundView(R.id.tv_shuzi)
    private TextView tv_shuzi;
    /**
     * 隐私政策
     */
    @BoundView(R.id.tv_yinsi)
    private TextView tv_yinsi;
    /**
     * 是否同意注册
     */
    @BoundView(R.id.img_check)
    private ImageView img_check;

    //是否同意隐私政策
    private boolean flag;
    // Holds the data field of the last verification-code response; it is assigned in initSuccess.
    private String code = "";
    //type  1  微信登录，2手机号登录
    private int type = 0;

    //1 验证码登录 2 密码登录
    private int loginType = 2;

    @BoundView(R.id.tv_code_login)
    TextView tv_code_login;
    @BoundView(R.id.img_clear)
    ImageView img_clear;

    @BoundView(R.id.img_pass_look)
    ImageView img_pass_look;
    // Keeps its value across mode switches, so returning to password mode restores the matching
    // eye icon.
    private boolean isPwdVisible;
    @BoundView(R.id.tv_forget_pass)
    TextView tv_forget_pass;
    @BoundView(R.id.tv_pass_login)
    TextView tv_pass_login;
    @BoundView(R.id.layout_forget_codelogin)
    LinearLayout layout_forget_codelogin;

    // All of this runs once from init; the agreement, code, login and WeChat views share the
    // onClick switch below, while the rest use their own listeners.
    private void initListener() {
        btn_get_verify.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        btn_wechat.setOnClickListener(this);
        img_check.setOnClickListener(this);
        tv_yinsi.setOnClickListener(this);
        tv_shuzi.setOnClickListener(this);


        // Switches the second field to numeric code entry and shows the get-code button and the
        // link back to password login. Text already typed in the field is not cleared, so it
        // carries over from one mode to the other.
        tv_code_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginType = 1;
                tv_desc.setText("验证码登录");

                et_verify.setHint("请输入验证码");
                img_pass_look.setVisibility(View.GONE);
                btn_get_verify.setVisibility(View.VISIBLE);
                tv_pass_login.setVisibility(View.VISIBLE);
                layout_forget_codelogin.setVisibility(View.GONE);
                et_verify.setInputType(InputType.TYPE_CLASS_NUMBER);

            }
        });

        // Puts the field back into password mode. Setting the transformation method again masks
        // the text, even if the eye toggle had revealed it earlier.
        tv_pass_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginType = 2;
                tv_desc.setText("你好，\n欢迎来到星辰");
                et_verify.setHint("请输入密码");
                btn_get_verify.setVisibility(View.GONE);
                tv_pass_login.setVisibility(View.GONE);
                img_pass_look.setVisibility(View.VISIBLE);
                img_pass_look.setImageResource(isPwdVisible ? R.mipmap.icon_pass_kejian : R.mipmap.icon_pass_bukejian);
                layout_forget_codelogin.setVisibility(View.VISIBLE);
                et_verify.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                et_verify.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });


        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                et_phone.setText("");
            }
        });
        // Each tap flips visibility by swapping the transformation method between plain display
        // and password masking.
        img_pass_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPwdVisible = !isPwdVisible;

                if (isPwdVisible) {
                    et_verify.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    img_pass_look.setImageResource(R.mipmap.icon_pass_kejian);
                } else {
                    //不可见密码
                    et_verify.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    img_pass_look.setImageResource(R.mipmap.icon_pass_bukejian);
                }

                //光标放在最后
                et_verify.setSelection(et_verify.getText().toString().length());
            }
        });

        // After every edit, the login button style is recomputed, and the clear icon is shown only
        // while the phone field holds text.
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setLoginBtnBack();

                if (TextUtils.isEmpty(s.toString())) {
                    img_clear.setVisibility(View.GONE);
                } else {
                    img_clear.setVisibility(View.VISIBLE);
                }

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

                // The eye icon appears only in password mode and only while the field is not
                // empty; in code mode it is always hidden.
                if (loginType == 2) {
                    img_pass_look.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                } else {
                    img_pass_look.setVisibility(View.GONE);
                }
            }
        });


        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });


        tv_forget_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetPassActivity.class));
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    // Changes only colours, grey while either field is empty and blue otherwise. The button stays
    // clickable, so the real validation happens in onClick.
    private void setLoginBtnBack() {

        if (TextUtils.isEmpty(et_phone.getText().toString()) || TextUtils.isEmpty(et_verify.getText().toString())) {
            btn_login.setTextColor(ColorUtils.getColor(R.color.app_666666));
            btn_login.setBackgroundResource(R.drawable.shape_corner_4dp_dcdcdc);
        } else {
            btn_login.setBackgroundResource(R.drawable.shape_corner_4dp_037dc2);
            btn_login.setTextColor(ColorUtils.getColor(R.color.app_white));

        }
    }


    @Override
    public void init() {
        tv_title_right.setText("注册");
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        et_phone.setFocusable(true);
    }

    /**
     * 判断微信是否安装
     *
     * @param context
     * @return true 表示已安装
     */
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
    public void onClick(View v) {
        switch (v.getId()) {
            // The phone number is checked for emptiness first and then for format; the request is
            // sent with the purpose "login" only if both checks pass, and its result arrives as a
            // GetCodePost.Info.
            case R.id.btn_get_verify:
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    UtilToast.show("请输入手机号");
                    return;
                }
                if (!UtilMatch.checkMobile(phone)) {
                    UtilToast.show("请输入正确的手机号");
                    return;
                }
                mPresenter.getCode(this, "", et_phone.getText().toString().trim(), "login", true);
                break;

            case R.id.btn_login:
                // type is set before validation, so it is already 2 even when a check below stops
                // the login.
                type = 2;
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }

                String phoneNum = et_phone.getText().toString().trim();
                String verifyNum = et_verify.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    UtilToast.show(et_phone.getHint());
                    return;
                }
                if (!UtilMatch.checkMobile(phoneNum)) {
                    UtilToast.show("请输入正确的手机号");
                    return;
                }

                // The prompt depends on the current mode, because the same field holds either the
                // code or the password.
                if (TextUtils.isEmpty(verifyNum)) {
                    if (loginType == 1) {
                        UtilToast.show("请输入验证码");
                    } else {
                        UtilToast.show("请输入密码");
                    }
                    return;
                }

                // The agreement check comes last, so a user who has not agreed sees that prompt
                // only after the phone and second field pass their checks.
                if (!flag) {
                    UtilToast.show("请先阅读并同意《星辰集团隐私政策》");
                    return;
                }

                //1 验证码登录  2 密码登录
                if (loginType == 1) {
                    mPresenter.loginPost(this, loginType, phoneNum, verifyNum, "", true);
                    return;
                }

                mPresenter.loginPost(this, loginType, phoneNum, "", verifyNum, true);


                break;

            case R.id.btn_wechat:
                // Marks the pending request as WeChat, so initSuccess applies the binding check to
                // the result.
                type = 1;
                Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
                weixin.removeAccount(true);// 移除授权用户，再进行一次登录时
                weixin.SSOSetting(false);// 设置false表示使用SSO授权方式
                if (weixin.isAuthValid())// 判断对象是否已经授权
                {
                    weixin.removeAccount(true);// 移除授权用户，再进行一次登录时
                }
                // On success, the account id comes from the "unionid" entry of the response map
                // and the nickname and avatar from the platform's stored data. These are sent with
                // type 1.
                weixin.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        String id = hashMap.get("unionid").toString();

                        String gender = platform.getDb().getUserGender();//获取用户性别
                        String headerImage = platform.getDb().getUserIcon();//获取用户头像
                        String nickName = platform.getDb().getUserName();//获取用户名字

                        mPresenter.wechatloginPost(LoginActivity.this, type, id, nickName, headerImage, false);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        UtilToast.show(">授权操作遇到错误，请阅读Logcat输出");

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        UtilToast.show("授权操作已取消");
                    }
                });
                // Starts authorization and the user-info request; the outcome arrives only through
                // the listener set above.
                weixin.showUser(null);
                break;
            // The agreement flag and the checkbox's selected state are flipped together, so the
            // icon always matches the flag that the login check reads.
            case R.id.img_check:
                flag = !flag;
                img_check.setSelected(flag);

                break;
            // Both agreement links open the shared web page screen with a title and a fixed
            // address.
            case R.id.tv_shuzi:
                startActivity(new Intent(context, CommonWebActivity.class)
                        .putExtra("title", "数字证书协议")
                        .putExtra("url", "http://app.company.example/apis/web/single?id=72"));
                break;
            case R.id.tv_yinsi:
                startActivity(new Intent(context, CommonWebActivity.class)
                        .putExtra("title", "隐私政策")
                        .putExtra("url", "http://app.company.example/apis/web/single?id=54"));
                break;
            default:
                break;
        }
    }

    // Failures get no handling here, so the screen stays open with its current input.
    @Override
    public void initFail(String code) {
    }

    @Override
    public void initSuccess(Object bean) {

        if (bean instanceof NewLoginPost.Info) {
            NewLoginPost.Info info = (NewLoginPost.Info) bean;
            // Phone and password or code login always succeeds straight away: it shows the toast,
            // finishes the screen and stores id, username, type and status.
            if (type == 2) {//手机号登录
                UtilToast.show("登录成功");
                finish();
                BaseApplication.BasePreferences.setUserID(info.data.id);
                BaseApplication.BasePreferences.setUsername(info.data.username);
                BaseApplication.BasePreferences.setType(info.data.type);
                BaseApplication.BasePreferences.setStatus(info.data.status);

            } else if (type == 1) {//微信登录
                //如果info.data.username为空标识
                if (TextUtils.isEmpty(info.data.username)) {//跳转到绑定手机号页面
                    startVerifyActivity(BindPhoneActivity.class, new Intent().putExtra("id", info.data.id));
                } else {
                    UtilToast.show("登录成功");
                    finish();
                    BaseApplication.BasePreferences.setUserID(info.data.id);
                    BaseApplication.BasePreferences.setUsername(info.data.username);
                    BaseApplication.BasePreferences.setType(info.data.type);
                    BaseApplication.BasePreferences.setStatus(info.data.status);

                }


            }
        } else if (bean instanceof GetCodePost.Info) {
            // The countdown on the get-code button begins only after the server confirms that the
            // code was sent.
            GetCodePost.Info info = (GetCodePost.Info) bean;
            UtilToast.show("验证码发送成功，请注意查收");
            btn_get_verify.startCountDown();
            code = info.data;
            Log.d("GetCodePost", "GetCodePost" + "  code received");
        }
    }
}
