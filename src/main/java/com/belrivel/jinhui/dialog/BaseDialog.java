/*
 * Adds guards to a platform Dialog: show is skipped when its context is an Activity that is
 * finishing or destroyed, and exceptions from the platform show and dismiss are caught instead of
 * propagated. It also carries state set by callers (a tag, two boolean flags and the last dismiss
 * listener), which it stores and returns but does not act on itself.
 */
package com.belrivel.jinhui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseDialog extends Dialog {

    /**
     * Kept because the platform Dialog has no getter for its dismiss listener; only
     * setOnDismissListener below updates it.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * Stays "default" until setTag replaces it, and only classes in this package can call setTag.
     */
    private String tag = "default";

    /**
     * Every constructor sets this to the same context given to the superclass; show reads it to
     * detect an Activity that is going away.
     */
    public Context context;

    private boolean stopIfClose = false;

    private boolean userClose = false;

    public BaseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public String getTag() {
        return tag;
    }

    BaseDialog setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public boolean stopIfClose() {
        return stopIfClose;
    }

    public void setStopIfClose(boolean stopIfClose) {
        this.stopIfClose = stopIfClose;
    }

    public boolean isUserClose() {
        return userClose;
    }

    public void setUserClose(boolean userClose) {
        this.userClose = userClose;
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        // The listener is recorded before it is handed to the platform, so getOnDismissListener
        // returns the one passed here.
        super.setOnDismissListener(onDismissListener);
    }

    public DialogInterface.OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    @Override
    public void dismiss() {
        // Any exception from the platform dismissal is swallowed, so a failing dismiss never
        // reaches the caller.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * 宿主Activity已结束或已销毁时不显示
     */
    @Override
    public void show() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isDestroyed exists only from API 17, and the short-circuit avoids calling it on
            // older versions, where only isFinishing is checked.
            if (activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())) {
                return;
            }
        }
        // show can still throw after the check; the exception is printed and the dialog stays
        // hidden.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
