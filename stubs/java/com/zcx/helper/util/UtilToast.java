package com.zcx.helper.util;

import android.widget.Toast;

import com.zcx.helper.app.AppApplication;

/**
 * Stand-in for the zcx helper library's toast helper (the library is served by no registry): a
 * short toast over the application.
 */
public class UtilToast {

    public static void show(CharSequence text) {
        Toast.makeText(AppApplication.appContext(), text, Toast.LENGTH_SHORT).show();
    }
}
