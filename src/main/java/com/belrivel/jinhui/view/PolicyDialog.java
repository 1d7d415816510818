/*
 * Shows a consent dialog explaining requested permissions, whose text ends with two tappable
 * titles that each open CommonWebActivity with a title and URL extra. The cancel and confirm
 * buttons call the matching DialogListener method, if a listener was given, and then dismiss the
 * dialog. The public constructor supplies the context that both link handlers use to start the
 * activity.
 */
package com.belrivel.jinhui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.activity.CommonWebActivity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class PolicyDialog extends AlertDialog {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_cancel)
    QMUIRoundButton btCancel;
    @BindView(R.id.bt_ok)
    QMUIRoundButton btOk;
    private DialogListener listener;
    /**
     * Kept in its own field so the ClickableSpan handlers can start CommonWebActivity from it.
     */
    Context context;

    public PolicyDialog(Context context, DialogListener listener) {
        // The protected constructor applies the transparent dialog theme; listener and context are
        // assigned only after it returns.
        this(context);
        this.listener = listener;
        this.context = context;
    }

    protected PolicyDialog(Context context) {
        super(context, R.style.myTransparentDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailog_policy);
        // Binding must follow setContentView so the bound views exist; it also wires onViewClicked
        // to both buttons.
        ButterKnife.bind(this);
        SpannableString userAgreement = new SpannableString("《用户协议》");
        // The span runs from 0 to the full length, so the whole bracketed title, brackets
        // included, is clickable.
        userAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, CommonWebActivity.class).putExtra("title", "用户协议").putExtra("url", "http://app.policy-host.example/apis/web/single?id=73");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding updateDrawState replaces the default link look with this colour and
                // no underline.
                ds.setColor(Color.parseColor("#FFBC3A"));
                ds.setUnderlineText(false);
            }
        }, 0, userAgreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString privacyPolicy = new SpannableString("《隐私政策》");
        privacyPolicy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, CommonWebActivity.class).putExtra("title", "隐私政策").putExtra("url", "http://app.policy-host.example/apis/web/single?id=54");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FFBC3A"));
                ds.setUnderlineText(false);
            }
        }, 0, privacyPolicy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView ignores taps on ClickableSpans, so neither link
        // would open.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the tapped link from being shaded.
        tvContent.setHighlightColor(Color.TRANSPARENT);
        // TextUtils.concat keeps the spans of userAgreement and privacyPolicy; plain string joining
        // would drop them.
        CharSequence s = TextUtils.concat("　　我们会在征得您的同意后开启以下权限，您可以在设备系统“设置”里面进行相关权限信息管理：\n" +
                "　　为了给您提供精准的本地服务，我们会申请使用您的位置；\n" +
                "　　为了给您提供最新的平台消息，我们会申请使用推送权限；\n" +
                "　　为了让您更换头像和上传成果，我们会申请使用您的相册和相机权限。\n" +
                "\n" +
                "　　更多详细信息，请你点击查看完整版App", userAgreement, privacyPolicy, "。");
        tvContent.setText(s);
    }

    @OnClick({R.id.bt_cancel, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel: {
                if (null != listener) {
                    listener.cancel();
                }
                // Dismissal happens after the callback and also runs when no listener was set.
                this.dismiss();
                break;
            }
            case R.id.bt_ok: {
                if (null != listener) {
                    listener.affirm();
                }
                this.dismiss();
                break;
            }
        }
    }

    /**
     * The owner supplies this to learn which button closed the dialog: affirm for bt_ok, cancel
     * for bt_cancel.
     */
    public interface DialogListener {
        void affirm();

        void cancel();
    }
}
