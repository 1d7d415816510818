/*
 * Compose screen for a message with a title, a body and a set of recipients. Recipients are picked
 * on MsgChooseUserActivity, whose result fills ids and the names shown on screen. The send button
 * checks that every part is filled before asking the presenter to send, and a successful reply
 * shows a toast and closes the screen.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.SetNewsPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

/**
 * Implements CommonView so presenter replies come to initSuccess and initFail, and handles both
 * clickable views in onClick.
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class SendMessageActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.btn_ok)
    private TextView btn_ok;
    @BoundView(R.id.edit_title)
    private EditText edit_title;
    @BoundView(R.id.edit_content)
    private EditText edit_content;
    @BoundView(R.id.layout_choose_person)
    private LinearLayout layout_choose_person;
    @BoundView(R.id.tv_choose)
    private TextView tv_choose;

    /**
     * Recipient ids as returned by the chooser; null until a choice comes back, and sending is
     * blocked while it is empty.
     */
    private String ids;

    @PresenterVariable
    private CommonPresenter mPresenter;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.app_bar_color));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_send_message;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void init() {
        title_factory1_tx.setText("信息发送");

        btn_ok.setOnClickListener(this);
        layout_choose_person.setOnClickListener(this);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof SetNewsPost.Info) {
            ToastUtils.showShort("发送成功！");
            finish();
        }
    }

    /**
     * A failed send leaves the screen open with everything typed still in place.
     */
    @Override
    public void initFail(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // The checks run in order, and the first empty field shows its prompt and stops
                // the send.
                if (TextUtils.isEmpty(edit_title.getText().toString())) {
                    ToastUtils.showShort("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(edit_content.getText().toString())) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                if (TextUtils.isEmpty(edit_content.getText().toString())) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showShort("请选择接收成员");
                    return;
                }
                // The sender is the user ID kept in preferences; the reply comes back to
                // initSuccess.
                mPresenter.setNews(this, BaseApplication.BasePreferences.getUserID(), ids, edit_title.getText().toString(), edit_content.getText().toString(), true);
                break;
            case R.id.layout_choose_person:
                Intent intent = new Intent(this, MsgChooseUserActivity.class);
                // Request code 111 must match the check in onActivityResult.
                startActivityForResult(intent, 111);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser keeps the earlier choice, since ids and the label change only on
        // RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 111) {
                String s = data.getStringExtra("names");
                // Replaces any earlier selection as a whole rather than adding to it.
                ids = data.getStringExtra("ids");
                tv_choose.setText(s);
            }
        }
    }
}
