/*
 * Collects free-text feedback in a box capped at 500 characters, shows a live character count, and
 * on confirm sends the trimmed text with the stored user ID through the shared presenter. The
 * presenter reports back through initSuccess, which reacts only to a FeedbackPost.Info result by
 * toasting and closing the screen. initFail is empty, so a failed submit leaves the screen and the
 * typed text as they were.
 */
package com.belrivel.jinhui.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.FeedbackPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

@CreatePresenter(presenter = {CommonPresenter.class})
public class FeedBackActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.et_content)
    private EditText et_content;

    @BoundView(R.id.btn_sure)
    private TextView btn_sure;
    @BoundView(R.id.tv_length)
    private TextView tv_length;
    @PresenterVariable
    private CommonPresenter mPresenter;


    @Override
    protected int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("意见反馈");

        btn_sure.setOnClickListener(this);

        // LengthFilter rejects anything past 500 characters and cuts a paste to what fits, so the
        // counter below never goes past 500/500. Pasting 600 characters into an empty box keeps
        // the first 500.
        et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole field's length instead of the change arguments, so typing,
                // deleting and pasting all show the current total, such as "12/500字" after twelve
                // characters.
                tv_length.setText(et_content.getText().length()+"/500字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initSuccess(Object bean) {
        // Replies of any other type from the shared presenter are ignored, so the screen stays
        // open.
        if (bean instanceof FeedbackPost.Info) {
            FeedbackPost.Info info=(FeedbackPost.Info) bean;

            UtilToast.show("提交成功");
            finish();
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // Whitespace-only input counts as empty, and the same trimmed text is what gets
                // posted, so leading and trailing spaces never reach the request.
                if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                    UtilToast.show("请输入您要反馈的意见");
                    return;
                }

                mPresenter.postFeedback(this, BaseApplication.BasePreferences.getUserID(),
                        et_content.getText().toString().trim(),true);
                break;
        }
    }
}
