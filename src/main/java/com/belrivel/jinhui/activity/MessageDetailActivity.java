/*
 * Loads one message by the integer "id" extra and the stored user ID, then shows its title,
 * content and formatted time once the presenter answers through initSuccess.
 */
package com.belrivel.jinhui.activity;

import android.widget.TextView;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.GetMessageDetailPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.wheelview.Common;
import com.zcx.helper.bound.BoundView;

@CreatePresenter(presenter = {CommonPresenter.class})
public class MessageDetailActivity extends BaseMvpActivity implements CommonView<Object> {

    @BoundView(value = R.id.title_factory1_tx)
    private TextView tv_title;
    @BoundView(value = R.id.tv_gg_title)
    private TextView tv_gg_title;
    @BoundView(value = R.id.tv_time)
    private TextView tv_time;
    @BoundView(value = R.id.tv_context)
    private TextView tv_context;

    @PresenterVariable
    private CommonPresenter mPresenter;
    private int id;
    private String title;

    @Override
    public void init() {

        // A missing extra gives 0, which is still sent to the presenter.
        id = getIntent().getIntExtra("id",0);


        tv_title.setText("详情");
        mPresenter.getMessageDetail(this,id, BaseApplication.BasePreferences.getUserID(),true);



    }

    private void initMsg(GetMessageDetailPost.Info info){
        tv_gg_title.setText(info.data.title);
        tv_context.setText(info.data.content);
        // The dateline arrives as a string and is parsed to long before formatting; a non-numeric
        // value throws NumberFormatException.
        long dateline = Long.parseLong(info.data.dateline);
        tv_time.setText(Common.dateTimeFromStr(dateline));
    }
    @Override
    public void initSuccess(Object bean) {
        // Answers of any other type are ignored.
        if (bean instanceof GetMessageDetailPost.Info){
            GetMessageDetailPost.Info info = (GetMessageDetailPost.Info) bean;
            initMsg(info);
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_msg_details;
    }
}
