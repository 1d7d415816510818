/*
 * A BaseDialog whose window is moved to the bottom of the screen each time it starts, and
 * stretched across the screen width in full-width mode.
 */
package com.belrivel.jinhui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.belrivel.jinhui.dialog.BaseDialog;

/**
 * A dialog that sits at the bottom of the screen; the caller gives it its content view.
 */
public class BottomDialog extends BaseDialog {

    private boolean fullWidth;

    /** A sheet that spans the screen width. */
    public BottomDialog(Context context, int themeResId) {
        this(context, themeResId, 1);
    }

    /**
     * @param widthMode 1: the dialog spans the screen width; otherwise it is as wide as its content
     */
    public BottomDialog(Context context, int themeResId, int widthMode) {
        super(context, themeResId);
        // Only the value 1 means full width; any other number, including 0, keeps the width of the
        // content.
        fullWidth = widthMode == 1;
    }

    @Override
    protected void onStart() {
        // The window settings are applied in onStart, so they are set again on every show.
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        if (fullWidth) {
            // The height stays wrap_content, so the sheet is as tall as its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
