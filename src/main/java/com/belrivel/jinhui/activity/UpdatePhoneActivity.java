/*
 * Changes the logged-in user's phone number, using one verification code for the current number
 * and one for the new number. One button requests a code for the current number shown in tv_phone,
 * and the other requests one for the new number typed in et_phone. The field type records which
 * request was made last, so the shared initSuccess can start the matching countdown and store the
 * returned data in the matching field. Confirming checks the inputs in a fixed order and sends the
 * user ID, the new number and both typed codes to updatePhone. On a "200" reply the stored
 * username becomes the new number and the screen closes.
 */
package com.belrivel.jinhui.activity;

import android.content.Context;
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
import com.belrivel.jinhui.conn.UpdatePhonePost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.UtilMatch;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppGetVerification;
import com.zcx.helper.view.AppVerification;

/*更换手机*/
@CreatePresenter(presenter = {CommonPresenter.class})
public class UpdatePhoneActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {
    @BoundView(R.id.title_factory1_tx)
    private TextView tv_title;
    @BoundView(R.id.btn_sure)
    private TextView btn_sure;
    @BoundView(R.id.tv_phone)
    private TextView tv_phone;
    @BoundView(R.id.btn_get_verify)
    private AppGetVerification btn_get_verify;
    @BoundView(R.id.et_verify)
    private AppVerification et_verify;
    @BoundView(R.id.btn_get_verify1)
    private AppGetVerification btn_get_verify1;
    @BoundView(R.id.et_verify1)
    private AppVerification et_verify1;
    @BoundView(R.id.et_phone)
    private EditText et_phone;

    // Set just before each getCode call and read when a code reply arrives; only the latest tap is
    // remembered, so a reply is matched to whichever button was pressed last.
    private int type;//验证码标识 1 原手机号验证码 2 新手机号验证码
    // Data returned by the current-number code request; while it is empty, confirming is refused.
    private String code = "";
    private String code1 = "";
    @PresenterVariable
    private CommonPresenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_update_phone;
    }

    private void initListener() {
        btn_get_verify.setOnClickListener(this);
        btn_get_verify1.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
    }
    @Override
    public void init() {
        tv_title.setText("更换手机号");
        // The stored username is shown as the current phone number, and the first code is
        // requested for it.
        tv_phone.setText(BaseApplication.BasePreferences.getUsername());
        initListener();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                //关闭虚拟键盘
                InputMethodManager imm = (InputMethodManager) (context.getSystemService(Context.INPUT_METHOD_SERVICE));
                // The keyboard is hidden only when the input service is available.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                String newPhone = et_phone.getText().toString().trim();
                String oldVerify = et_verify.getText().toString().trim();
                String newVerify = et_verify1.getText().toString().trim();
                // Checks stop at the first failure: a code must have been requested for the
                // current number, then the current-number code, the new number, its format per
                // UtilMatch.checkMobile and the new-number code are checked in turn.
                if (TextUtils.isEmpty(code)) {
                    UtilToast.show("请先获取原手机号验证码");
                    return;
                }
                if (TextUtils.isEmpty(oldVerify)) {
                    UtilToast.show(("请输入验证码"));
                    return;
                }
                if (TextUtils.isEmpty(newPhone)) {
                    // The phone field's own hint text is used as the message.
                    UtilToast.show(et_phone.getHint());
                    return;
                }
                if (!UtilMatch.checkMobile(newPhone)) {
                    UtilToast.show("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(newVerify)) {
                    UtilToast.show(("请输入验证码"));
                    return;
                }
                // Both typed codes go out with the new number; the stored code only acts as the
                // gate checked above.
                mPresenter.updatePhone(this,BaseApplication.BasePreferences.getUserID(),newPhone,oldVerify,newVerify, true);
                break;
            case R.id.btn_get_verify://老手机号获取验证码
                type = 1;
                // The current number is requested with an empty user ID, while the new-number
                // request below sends the stored user ID; both use the "bind" purpose.
                mPresenter.getCode(this,"",tv_phone.getText().toString(),"bind", true);
                break;
            case R.id.btn_get_verify1://新手机号获取验证码
                type = 2;
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    UtilToast.show("请输入手机号");
                    return;
                }
                if (!UtilMatch.checkMobile(phone)) {
                    UtilToast.show("请输入正确的手机号");
                    return;
                }
                mPresenter.getCode(this,BaseApplication.BasePreferences.getUserID(),phone,"bind", true);
                break;
        }
    }
    @Override
    public void initSuccess(Object type) {
        if (type instanceof UpdatePhonePost.Info) {
            UpdatePhonePost.Info info = (UpdatePhonePost.Info) type;
            if(info.code.equals(("200"))){
                UtilToast.show("更换成功");
                // The new number is read again from et_phone, so it is the text present when the
                // reply arrives.
                BaseApplication.BasePreferences.setUsername(et_phone.getText().toString());
                finish();
            }
        }else if (type instanceof GetCodePost.Info){
            GetCodePost.Info info = (GetCodePost.Info) type;
            UtilToast.show("验证码发送成功，请注意查收");
            // this.type is the field; inside this method the parameter named type hides it.
            if (this.type == 1) {
                btn_get_verify.startCountDown();
                code = info.data;
            }else{
                btn_get_verify1.startCountDown();
                code1 = info.data;
            }
        }
    }

    @Override
    public void initFail(String code) {
    }

}
