/*
 * Shows a centered dialog from DialogTaskContextBinding that spans the screen width minus side
 * padding, holding a single text set through setContext. builder() must run first, since
 * setContext writes to the binding it creates. builder attaches no click listeners, so the dialog
 * closes only through dismiss() or the platform's default cancel behavior.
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
import com.belrivel.jinhui.databinding.DialogTaskContextBinding;

/**
 * 任务说明
 */
public class TaskContextDialog {
    private Context mContext;
    private Dialog mDialog;
    private DialogTaskContextBinding taskContextBinding;
    /**
     * @param context      上下文
     */
    public TaskContextDialog(Context context) {
        this.mContext = context;
    }


    /**
     * 必须放在最前调用
     */
    public TaskContextDialog builder() {
        // Inflated with no parent because the root becomes the dialog's content right after.
        taskContextBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_task_context, null, false);

        mDialog = new BaseDialog(mContext, R.style.ActionSheetDialogStyle);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setContentView(taskContextBinding.getRoot(), layoutParams);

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
        return this;
    }

    public TaskContextDialog setContext(String text){
        // A null or empty text leaves the text the view already has.
        if (!TextUtils.isEmpty(text))
            taskContextBinding.tvContext.setText(text);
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
