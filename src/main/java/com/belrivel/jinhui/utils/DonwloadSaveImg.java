/*
 * donwloadImg starts a new thread per call. Glide fetches the bitmap there synchronously and
 * MediaStore inserts it. The result toast is then posted back to the main looper.
 */
package com.belrivel.jinhui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.Glide;

/**
 * Saves a network picture into the phone's gallery.
 */
public class DonwloadSaveImg {

    /**
     * Downloads the picture at path on a background thread, adds it to the gallery, and says on
     * the main thread whether it worked.
     */
    public static void donwloadImg(Context context, final String path) {
        // The application context keeps the thread from holding an activity alive.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String saved = null;
                try {
                    // submit().get() blocks until the bitmap is loaded or throws, which is why
                    // this runs off the main thread.
                    Bitmap bitmap = Glide.with(appContext).asBitmap().load(path).submit().get();
                    // insertImage returns the new image's URI string, or null if the insert fails.
                    // The title is made from the current time in milliseconds.
                    saved = MediaStore.Images.Media.insertImage(appContext.getContentResolver(), bitmap,
                            "img_" + System.currentTimeMillis(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both a thrown exception and a null insert result count as failure.
                final boolean ok = saved != null;
                // Toasts must be shown from the main thread, hence the post to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(appContext, ok ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }
}
