/*
 * Builds a centered dialog from DialogMyTaskTripBinding that spans the screen width minus side
 * padding. Its close image and OK text both dismiss it, and tapping the URL text copies that text.
 * builder() must run first, because show() and dismiss() act on the dialog it creates. The class
 * has no setters, so the displayed text is whatever the layout holds.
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
import com.belrivel.jinhui.databinding.DialogMyTaskTripBinding;
import com.belrivel.jinhui.utils.CopyButtonLibrary;

/**
 * 提示框
 */
public class MyTaskTripDialog {
    private Context mContext;
    private Dialog mDialog;
    private DialogMyTaskTripBinding dialogMyTaskTripBinding;
    /**
     * @param context      上下文
     */
    public MyTaskTripDialog(Context context) {
        this.mContext = context;
    }


    /**
     * 必须放在最前调用
     */
    public MyTaskTripDialog builder() {
        dialogMyTaskTripBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_my_task_trip, null, false);

        mDialog = new BaseDialog(mContext, R.style.ActionSheetDialogStyle);
        // MATCH_PARENT width, here and on the window attributes below, makes the 50 dp decor
        // padding the only side margin.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setContentView(dialogMyTaskTripBinding.getRoot(), layoutParams);

        Window dialogWindow = mDialog.getWindow();
        View decorView = dialogWindow.getDecorView();
        // dp2px converts 50 dp to pixels for the current screen density, for example 150 px at
        // density 3; the padding insets the content on the left and right only.
        decorView.setPadding(SizeUtils.dp2px((float) 50),0,SizeUtils.dp2px((float) 50),0);

        // The attributes are changed and then written back with setAttributes so the new width and
        // height apply to the window.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);

        // Both handlers call this class's dismiss, which tolerates exceptions.
        dialogMyTaskTripBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialogMyTaskTripBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialogMyTaskTripBinding.tvUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The literal prefix "网址：" is removed from the shown text, and a new
                // CopyButtonLibrary receives the remainder and has init called on every tap.
                new CopyButtonLibrary(mContext,dialogMyTaskTripBinding.tvUrl.getText().toString().replace("网址：","")).init();
            }
        });
        return this;
    }

    public Dialog show() {
        // The null check covers a missing builder call, isShowing prevents a second show, and the
        // result may be null.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
        return mDialog;
    }

    public void dismiss() {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
