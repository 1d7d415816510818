/*
 * Builds a centered dialog from DialogZjjxBinding that spans the screen width minus side padding
 * and shows an image loaded from a URL above a phone text; both the close image and the OK text
 * dismiss it. The url and tell fields are read inside builder(), so setCode and setTell must be
 * called before builder() for their values to reach the views. Values set after builder are stored
 * but never shown.
 */
package com.belrivel.jinhui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.databinding.DialogZjjxBinding;
import com.belrivel.jinhui.utils.GlideUtils;

/**
 * 联系专家
 */
public class ZjjxDialog {
    private Context mContext;
    private Dialog mDialog;
    private DialogZjjxBinding zjjxBinding;

    /**
     * Both fields are read only once, inside builder, which starts the image load and writes the
     * text.
     */
    private String url;
    private String tell;
    /**
     * @param context      上下文
     */
    public ZjjxDialog(Context context) {
        this.mContext = context;
    }


    /**
     * 必须放在最前调用
     */
    public ZjjxDialog builder() {
        zjjxBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_zjjx, null, false);

        mDialog = new BaseDialog(mContext, R.style.ActionSheetDialogStyle);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setContentView(zjjxBinding.getRoot(), layoutParams);

        Window dialogWindow = mDialog.getWindow();
        View decorView = dialogWindow.getDecorView();
        // 50 dp on each side is converted to pixels, for example 150 px at density 3, and insets
        // the full-width window.
        decorView.setPadding( SizeUtils.dp2px((float) 50),0,SizeUtils.dp2px((float) 50),0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The attributes are written back so the MATCH_PARENT width and WRAP_CONTENT height take
        // effect.
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);

        GlideUtils.showNetImage(mContext, zjjxBinding.imgErweima,url);
        // String concatenation turns a null tell into the text "null"; any other value shows as
        // its own text.
        zjjxBinding.tvTell.setText(""+tell);
        zjjxBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        zjjxBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return this;
    }

    /**
     * Only stores the value and returns this; nothing is displayed until builder reads it.
     */
    public ZjjxDialog setCode(String  url){
        this.url = url;
        return this;
    }

    public ZjjxDialog setTell(String tell){
        this.tell = tell;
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
