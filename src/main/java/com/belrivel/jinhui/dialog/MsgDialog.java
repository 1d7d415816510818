/*
 * Builds and shows a centered message dialog over the MsgDialogNewBinding views. builder() must
 * run first, because it creates both the binding and the BaseDialog that every setter and show()
 * dereference. The setters fill in the title, the message and up to two buttons, and each returns
 * this for chaining. show() first makes the divider visible when both buttons are visible, then
 * displays the dialog.
 */
package com.belrivel.jinhui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.databinding.MsgDialogNewBinding;

/**
 * 提示框
 */
public class MsgDialog {
    /**
     * Only stored here; builder uses it to inflate the layout and as the dialog's context.
     */
    private Context mContext;
    private Dialog mDialog;
    private MsgDialogNewBinding msgDialogNewBinding;

    /**
     * @param context      上下文
     */
    public MsgDialog(Context context) {
        this.mContext = context;
    }


    /**
     * 必须放在最前调用
     */
    public MsgDialog builder() {
        // Inflated with no parent because the root is handed to the dialog as its content two
        // lines below.
        msgDialogNewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.msg_dialog_new, null, false);

        mDialog = new BaseDialog(mContext, R.style.ActionSheetDialogStyle);
        // WRAP_CONTENT in both directions makes the content size to the inflated layout instead of
        // filling the window.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setContentView(msgDialogNewBinding.getRoot(), layoutParams);

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        return this;
    }

    public MsgDialog setTitle(String title) {
        // A null or empty title leaves the title view untouched, including its visibility, so
        // setTitle("") cannot hide a title set earlier.
        if (!TextUtils.isEmpty(title)) {
            msgDialogNewBinding.tvTitle.setVisibility(View.VISIBLE);
            msgDialogNewBinding.tvTitle.setText(title);
        }
        return this;
    }

    public MsgDialog setContent(String msg) {
        // A null or empty message is ignored and the previous text stays.
        if (!TextUtils.isEmpty(msg)) {
            msgDialogNewBinding.tvMsg.setText(msg);
        }
        return this;
    }

    public MsgDialog setContent(Spanned msg) {
        if (!TextUtils.isEmpty(msg)) {
            msgDialogNewBinding.tvMsg.setText(msg);
        }
        return this;
    }

    public MsgDialog setRightTextColor(int color) {
        msgDialogNewBinding.tvRight.setTextColor(color);
        return this;
    }

    public MsgDialog setLeftTextColor(int color) {
        msgDialogNewBinding.tvLeft.setTextColor(color);
        return this;
    }

    /**
     * @param strCancel 非必要
     */
    public MsgDialog setLeftText(String strCancel, View.OnClickListener onClickListener) {
        if (!TextUtils.isEmpty(strCancel)) {
            msgDialogNewBinding.tvLeft.setText(strCancel);
        }
        // Visibility is forced on even when strCancel is empty, so the button shows whatever text
        // the layout gives it.
        msgDialogNewBinding.tvLeft.setVisibility(View.VISIBLE);
        // A non-null listener replaces the default dismiss handler, so the dialog stays open after
        // the click unless the listener closes it; with null, a click only dismisses.
        if (onClickListener != null) {
            msgDialogNewBinding.tvLeft.setOnClickListener(onClickListener);
        } else {
            msgDialogNewBinding.tvLeft.setOnClickListener(view -> mDialog.dismiss());
        }
        return this;
    }

    /**
     * @param strCancel 非必要
     */
    public MsgDialog setLeftText(String strCancel, View.OnClickListener onClickListener, int color) {
        if (!TextUtils.isEmpty(strCancel)) {
            msgDialogNewBinding.tvLeft.setText(strCancel);
        }
        msgDialogNewBinding.tvLeft.setVisibility(View.VISIBLE);
        // Unlike the two-argument form, this one also sets the text color and wraps the listener
        // instead of replacing the dismissal.
        msgDialogNewBinding.tvLeft.setTextColor(color);
        if (onClickListener != null) {
            // The dialog is dismissed first and the caller's listener runs afterwards, on every
            // click.
            msgDialogNewBinding.tvLeft.setOnClickListener(view -> {
                mDialog.dismiss();
                onClickListener.onClick(view);
            });
        } else {
            msgDialogNewBinding.tvLeft.setOnClickListener(view -> mDialog.dismiss());
        }
        return this;
    }


    /**
     * @param strRight 非必要
     */
    public MsgDialog setRightText(String strRight, View.OnClickListener onClickListener) {
        if (!TextUtils.isEmpty(strRight)) {
            msgDialogNewBinding.tvRight.setText(strRight);
        }
        msgDialogNewBinding.tvRight.setVisibility(View.VISIBLE);
        // Same rule as the left button: a non-null listener replaces dismissal entirely.
        if (onClickListener != null) {
            msgDialogNewBinding.tvRight.setOnClickListener(onClickListener);
        } else {
            msgDialogNewBinding.tvRight.setOnClickListener(view -> mDialog.dismiss());
        }
        return this;
    }

    /**
     * @param strRight 非必要
     */
    public MsgDialog setRightText(String strRight, View.OnClickListener onClickListener, int color) {
        if (!TextUtils.isEmpty(strRight)) {
            msgDialogNewBinding.tvRight.setText(strRight);
        }
        msgDialogNewBinding.tvRight.setVisibility(View.VISIBLE);
        msgDialogNewBinding.tvRight.setTextColor(color);
        if (onClickListener != null) {
            // Dismissal comes first, then the caller's listener, as in the three-argument left
            // button.
            msgDialogNewBinding.tvRight.setOnClickListener(view -> {
                mDialog.dismiss();
                onClickListener.onClick(view);
            });
        } else {
            msgDialogNewBinding.tvRight.setOnClickListener(view -> mDialog.dismiss());
        }
        return this;
    }

    public Dialog show() {
        // adjust runs on every show, so buttons set after builder but before show are taken into
        // account; adjust only ever turns the divider on, never off.
        adjust();
        // Showing is skipped when the dialog is already visible, and the same Dialog is returned
        // either way.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
        return mDialog;
    }

    private void adjust() {
        // Example: after both setLeftText and setRightText, both buttons are VISIBLE and vLine2 is
        // shown; after only one of them, vLine2 keeps its layout visibility.
        if (msgDialogNewBinding.tvLeft.getVisibility() == View.VISIBLE && msgDialogNewBinding.tvRight.getVisibility() == View.VISIBLE) {
            msgDialogNewBinding.vLine2.setVisibility(View.VISIBLE);
        }
    }

    public void dismiss(){
        // Exceptions are swallowed here as well, so closing never throws to the caller.
        try {
            if (mDialog != null)
                mDialog.dismiss();
        }catch (Exception e){}

    }
}
