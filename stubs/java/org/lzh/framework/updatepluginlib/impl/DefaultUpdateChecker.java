// Stand-in of the UpdatePlugin library (org.lzh.framework.updatepluginlib): only the members the app uses.
package org.lzh.framework.updatepluginlib.impl;

import android.content.Context;
import android.content.pm.PackageManager;

import org.lzh.framework.updatepluginlib.model.Update;

/** An update is one whose versionCode is above the installed APK's. */
public class DefaultUpdateChecker {

    public boolean check(Context context, Update update) throws Exception {
        return update.getVersionCode() > getApkVersion(context);
    }

    public int getApkVersion(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }
}
