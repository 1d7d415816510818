/*
 * Builds the dialog that the update library shows once the new package has been downloaded. The
 * positive button hands the file to installation through sendToInstall. The negative button
 * depends on whether the update is forced: a forced update ends the flow with sendUserCancel, and
 * any other update is marked as ignored with sendCheckIgnore.
 */
package com.belrivel.jinhui.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import org.lzh.framework.updatepluginlib.base.InstallNotifier;

/**
 * 新版本下载完成后询问是否安装；强制更新只能退出
 */
public class MyInstallNotifier extends InstallNotifier {

    @Override
    public Dialog create(Activity activity) {
        // The dialog cannot be cancelled, so it only closes through one of the two buttons, and
        // one of the three send calls always follows.
        return new AlertDialog.Builder(activity)
                .setTitle("安装新版本")
                .setMessage("新版本已下载完成，是否立即安装？")
                .setCancelable(false)
                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendToInstall();
                    }
                })
                .setNegativeButton(update.isForced() ? "退出" : "忽略", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The same isForced test picked the button label, so 退出 always leads to
                        // sendUserCancel and 忽略 always leads to sendCheckIgnore.
                        if (update.isForced()) {
                            sendUserCancel();
                        } else {
                            sendCheckIgnore();
                        }
                    }
                })
                .create();
    }
}
