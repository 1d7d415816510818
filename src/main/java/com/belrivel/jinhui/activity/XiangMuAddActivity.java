/*
 * Collects a tender application form and submits it through the presenter. The project is chosen
 * on a separate screen, and its id comes back through onActivityResult into report_type_id. The
 * date comes from a picker and is stored as yyyy-MM-dd text. A text watcher keeps the amount to at
 * most two decimal places. On submit the fields are checked in a fixed order, and the first gap
 * shows a toast; only a complete form with a parseable amount is sent. A "200" reply closes the
 * screen, and any other reply shows the server's message.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.TenderAddPost;
import com.belrivel.jinhui.databinding.ActivityXiangmuAddBinding;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.picktime.DatePickDialog;
import com.belrivel.jinhui.view.picktime.OnSureLisener;
import com.belrivel.jinhui.view.picktime.bean.DateType;
import com.zcx.helper.bound.BoundView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 项目管理-----新增
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class XiangMuAddActivity extends BaseMvpActivity implements CommonView<Object> {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    public ActivityXiangmuAddBinding binding;

    // Starts empty, and the submit check treats empty as "no project chosen"; only a result from
    // the selection screen fills it.
    private String report_type_id = "";
    @BoundView(R.id.btn_commit)
    Button btn_commit;

    @PresenterVariable
    private CommonPresenter mPresenter;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_xiangmu_add;
    }

    @Override
    public void init() {
        // All form fields and the project and date texts are reached through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_xiangmu_add);
        title_factory1_tx.setText("项目申请");
        binding.tvTbxm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent aIntent = new Intent(XiangMuAddActivity.this, InitiateTaskActivity.class);
                // Request code 101 is the one onActivityResult checks before reading the chosen
                // project.
                startActivityForResult(aIntent, 101);
            }
        });
        //提交
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, so only one toast appears per
                // tap; the project choice is checked before any typed field.
                if (report_type_id.equals("")) {
                    ToastUtils.showShort("请选择投标项目");
                } else if (TextUtils.isEmpty(binding.editTbcp.getText().toString())) {
                    ToastUtils.showShort("请输入投标产品");
                } else if (TextUtils.isEmpty(binding.editTbcj.getText().toString())) {
                    ToastUtils.showShort("请输入投标厂家");
                } else if (TextUtils.isEmpty(binding.editTbje.getText().toString())) {
                    ToastUtils.showShort("请输入投标金额");
                } else if (TextUtils.isEmpty(binding.tvTbsj.getText().toString())) {
                    ToastUtils.showShort("请选择投标时间");
                } else if (TextUtils.isEmpty(binding.editXmjl.getText().toString())) {
                    ToastUtils.showShort("请输入项目经理");
                } else if (TextUtils.isEmpty(binding.editXmjldh.getText().toString())) {
                    ToastUtils.showShort("请输入项目经理手机号");
                } else if (TextUtils.isEmpty(binding.editYjdz.getText().toString())) {
                    ToastUtils.showShort("请输入邮寄地址");
                } else if (TextUtils.isEmpty(binding.editSjrdh.getText().toString())) {
                    ToastUtils.showShort("请输入收件人电话");
                } else {
                    // Text can pass the empty check and still fail to parse, for example an amount
                    // of "."; that case shows the same amount prompt and nothing is sent.
                    double tbje;
                    try {
                        tbje = Double.parseDouble(binding.editTbje.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入投标金额");
                        return;
                    }
                    mPresenter.TenderAddPost(
                            XiangMuAddActivity.this,
                            BaseApplication.BasePreferences.getUserID(),
                            binding.editTbcp.getText().toString(),
                            binding.editTbcj.getText().toString(),
                            binding.editYjdz.getText().toString(),
                            tbje,
                            report_type_id,
                            binding.tvTbsj.getText().toString(),
                            binding.editXmjl.getText().toString(),
                            binding.editXmjldh.getText().toString(),
                            binding.editSjrdh.getText().toString(),
                            true);
                }
            }
        });
        //时间
        binding.tvTbsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen date goes only into the date text, which is later sent as that exact
                // string.
                DatePickDialog aDialog = new DatePickDialog(XiangMuAddActivity.this, 1);
                aDialog.setYearLimt(5);
                aDialog.setTitle("请选择投标时间");
                aDialog.setType(DateType.TYPE_YMD);
                aDialog.setMessageFormat("yyyy-MM-dd");
                aDialog.setOnChangeLisener(null);
                aDialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date, int value) {
                        // Formats the picked date, for example as 2024-03-05, which matches the
                        // message format given to the dialog.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        binding.tvTbsj.setText(dateFormat.format(date));
                    }
                });
                aDialog.show();
            }
        });

        // Limits how many decimal places the amount field accepts.
        binding.editTbje.addTextChangedListener(discountWatch);
    }

    /**
     * 保留两位小数
     */
    private String discountStr;
    // Undoes any edit that leaves more than two digits after the decimal point, by restoring the
    // text captured just before that edit.
    private TextWatcher discountWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Captures the text before every change, so a rejected edit can be rolled back.
            discountStr = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only input containing a dot with a non-empty part after it is checked; "12." or a
            // whole number passes unchanged.
            String inputStr = s.toString().trim();
            if (!TextUtils.isEmpty(inputStr)) {
                Double discountDouble = 0d;
                if (inputStr.contains(".")) {
                    String strs[] = inputStr.split("\\.");
                    if (strs.length > 1) {
                        String indexStr = strs[1];
                        // For example, typing "5" after "12.34" gives a fractional part of "345",
                        // which is three digits, so the text goes back to "12.34".
                        if (!TextUtils.isEmpty(indexStr) && indexStr.length() > 2) {
                            // Setting the text here fires the watcher again, but the restored text
                            // has at most two decimals, so the second pass changes nothing. The
                            // cursor then moves to the end.
                            binding.editTbje.setText(discountStr);
                            try {
                                String mstr = binding.editTbje.getText().toString().trim();
                                binding.editTbje.setSelection(mstr.length());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and an OK result must match; the returned data is then read for
        // the id and the display name.
        if (resultCode == RESULT_OK && requestCode == 101) {
            report_type_id = data.getStringExtra("id");
            String report_name = data.getStringExtra("report_name");
            binding.tvTbxm.setText(report_name);
        }
    }

    @Override
    public void initSuccess(Object aO) {
        if (aO instanceof TenderAddPost.Info) {
            TenderAddPost.Info aInfo = (TenderAddPost.Info) aO;
            // Only a "200" code counts as success and closes the form; any other code keeps the
            // form open and shows the server's message.
            if (aInfo.code.equals("200")) {
                ToastUtils.showShort("添加成功");
                finish();
            } else {
                ToastUtils.showShort(aInfo.msg);
            }
        }
    }

    @Override
    public void initFail(String msg) {

    }


}
