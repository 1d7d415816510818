/*
 * Builds the dialog that the update library shows when a newer version is found. The positive
 * button asks the library to download. The negative button depends on the update's flags: a forced
 * update gets 退出, an ignorable optional update gets 忽略, and any other update gets 取消. The dialog
 * cannot be dismissed in any other way.
 */
package com.belrivel.jinhui.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import org.lzh.framework.updatepluginlib.base.CheckNotifier;

/**
 * 发现新版本的对话框：立即更新；强制更新只能退出，可忽略的版本可以忽略，否则取消
 */
public class UpdateCreator extends CheckNotifier {

    @Override
    public Dialog create(Activity activity) {
        // A null or empty update text falls back to a generic message.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(TextUtils.isEmpty(update.getUpdateContent()) ? "有新版本可以更新" : update.getUpdateContent())
                .setCancelable(false)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendDownloadRequest();
                    }
                });
        // isForced wins over isIgnore, so a forced update that is also marked ignorable still gets
        // 退出.
        if (!update.isForced() && update.isIgnore()) {
            builder.setNegativeButton("忽略", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    sendUserIgnore();
                }
            });
        } else {
            // 退出 and 取消 both send sendUserCancel; only the label differs.
            builder.setNegativeButton(update.isForced() ? "退出" : "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    sendUserCancel();
                }
            });
        }
        return builder.create();
    }
}
