/*
 * Builds a centered dialog from DialogRenzhenErrorBinding that spans the screen width minus side
 * padding and shows an error text; by default both its close image and its OK text dismiss it.
 * builder() must run first. setErrorText may then replace the message and the OK handler, and
 * show() displays the dialog when it is not already showing.
 */
package com.belrivel.jinhui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.databinding.DialogRenzhenErrorBinding;

public class RenZhenErrorDialog {
    private Context mContext;
    private Dialog mDialog;
    private DialogRenzhenErrorBinding binding;
    /**
     * @param context      上下文
     */
    public RenZhenErrorDialog(Context context) {
        this.mContext = context;
    }


    /**
     * 必须放在最前调用
     */
    public RenZhenErrorDialog builder() {
        // Inflated with no parent because the root becomes the dialog's content right after.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_renzhen_error, null, false);

        mDialog = new BaseDialog(mContext, R.style.ActionSheetDialogStyle);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setContentView(binding.getRoot(), layoutParams);

        Window dialogWindow = mDialog.getWindow();
        View decorView = dialogWindow.getDecorView();
        // 50 dp on each side becomes a pixel value for the current density, for example 150 px at
        // density 3, so the MATCH_PARENT window is inset on both sides.
        decorView.setPadding(SizeUtils.dp2px((float) 50),0,SizeUtils.dp2px((float) 50),0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The attributes are written back so the MATCH_PARENT width and WRAP_CONTENT height take
        // effect.
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // This is the default OK handler; setErrorText replaces it because a view holds only one
        // click listener.
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return this;
    }

    /**
     * @param strConfirm 非必要
     */
    public RenZhenErrorDialog setErrorText(String strConfirm, View.OnClickListener onClickListener) {
        // A null or empty text keeps the error message from the layout.
        if (!TextUtils.isEmpty(strConfirm)) {
            binding.tvError.setText(strConfirm);
        }
        // A non-null listener replaces dismissal, so OK no longer closes the dialog unless the
        // listener does; the close image keeps dismissing either way.
        if (onClickListener != null) {
            binding.tvOk.setOnClickListener(onClickListener);
        } else {
            // With no listener, OK is reset to a plain dismissal.
            binding.tvOk.setOnClickListener(view -> mDialog.dismiss());
        }
        return this;
    }

    public Dialog show() {
        // Showing is skipped when the dialog is already visible; the same Dialog, or null before
        // builder, is returned.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
        return mDialog;
    }

    public void dismiss() {
        // Exceptions are swallowed so that closing never throws to the caller.
        try {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
