/*
 * Each call to create builds a fresh non-cancelable progress dialog for one download and returns a
 * callback that drives it. The dialog is shown on start, moved by percentage on progress, and
 * dismissed on completion or error. An error also toasts the throwable's message.
 */
package com.belrivel.jinhui.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;

/**
 * 下载新版本时的进度对话框
 */
public class DownloadNotifier extends org.lzh.framework.updatepluginlib.base.DownloadNotifier {

    @Override
    public DownloadCallback create(Update update, final Activity activity) {
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle("正在下载新版本");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A maximum of 100 makes the progress value a percentage.
        dialog.setMax(100);
        // Not cancelable, so back presses cannot hide the dialog mid-download.
        dialog.setCancelable(false);
        return new DownloadCallback() {
            @Override
            public void onDownloadStart() {
                dialog.show();
            }

            @Override
            public void onDownloadProgress(long current, long total) {
                // Skips updates when the total is unknown or zero, which would otherwise divide by
                // zero.
                if (total > 0) {
                    // Multiplies before dividing in long arithmetic. For example, current 512 of
                    // total 2048 gives 51200 / 2048 = 25.
                    dialog.setProgress((int) (current * 100 / total));
                }
            }

            @Override
            public void onDownloadComplete(File file) {
                dialog.dismiss();
            }

            @Override
            public void onDownloadError(Throwable t) {
                dialog.dismiss();
                Toast.makeText(activity, "下载失败：" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
    }
}
