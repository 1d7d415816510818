package com.zcx.helper.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zcx.helper.app.AppApplication;

/**
 * Stand-in for the zcx helper library's app info helper (the library is served by no registry).
 */
public class UtilApp {

    /**
     * The installed app's versionCode (from the manifest).
     */
    public static int versionCode() {
        Context context = AppApplication.appContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
