// Stand-in of the UpdatePlugin library (org.lzh.framework.updatepluginlib): only the members the app uses.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.CheckNotifier;
import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.base.InstallNotifier;
import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * One update check with the settings of UpdateConfig: the check worker runs on a background
 * thread, the parser reads its answer, the checker compares the versions, and the callback and
 * notifier dialogs run on the main thread, on the activity in front when check() is called.
 * Download and install are
 * the device's part: a plain HTTP fetch into the cache and an install intent.
 */
public class UpdateBuilder {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final UpdateConfig config;
    private Activity activity;

    private UpdateBuilder(UpdateConfig config) {
        this.config = config;
    }

    public static UpdateBuilder create() {
        return new UpdateBuilder(UpdateConfig.getConfig());
    }

    public UpdateConfig getConfig() {
        return config;
    }

    public void check() {
        final CheckCallback callback = config.getCheckCallback();
        activity = frontActivity();
        callback.onCheckStart();
        if (activity == null) {
            callback.onCheckError(new IllegalStateException("no activity in front"));
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String response = config.getCheckWorker().newInstance().check(config.getCheckEntity());
                    if (UpdateConfig.logEnabled) {
                        Log.d("UpdatePlugin", "check answer: " + response);
                    }
                    final Update update = config.getUpdateParser().parse(response);
                    final boolean newer = config.getUpdateChecker().check(activity, update);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!newer) {
                                callback.noUpdate();
                                return;
                            }
                            callback.hasUpdate(update);
                            if (!config.getUpdateStrategy().isShowUpdateDialog(update)) {
                                download(update);
                                return;
                            }
                            CheckNotifier notifier = config.getCheckNotifier();
                            notifier.bind(UpdateBuilder.this, update);
                            show(notifier.create(activity));
                        }
                    });
                } catch (final Throwable t) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onCheckError(t);
                        }
                    });
                }
            }
        }).start();
    }

    /** Fetches the update's APK into the cache dir, then installs it or offers to. */
    public void download(final Update update) {
        final DownloadCallback callback = config.getUpdateStrategy().isShowDownloadDialog()
                ? config.getDownloadNotifier().create(update, activity) : null;
        if (callback != null) {
            callback.onDownloadStart();
        }
        final File file = new File(activity.getCacheDir(), "update_" + update.getVersionCode() + ".apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(update.getUpdateUrl(), file, callback);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onDownloadComplete(file);
                            }
                            if (config.getUpdateStrategy().isAutoInstall()) {
                                install(file);
                                return;
                            }
                            InstallNotifier notifier = config.getInstallNotifier();
                            notifier.bind(UpdateBuilder.this, update, file);
                            show(notifier.create(activity));
                        }
                    });
                } catch (final Exception e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onDownloadError(e);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /** Hands the APK to the system's installer. */
    public void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /** The app's resumed, unfinished activity (the app's own ActivityThread records). */
    private static Activity frontActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field records = threadClass.getDeclaredField("mActivities");
            records.setAccessible(true);
            for (Object record : ((Map<?, ?>) records.get(thread)).values()) {
                Field paused = record.getClass().getDeclaredField("paused");
                Field found = record.getClass().getDeclaredField("activity");
                paused.setAccessible(true);
                found.setAccessible(true);
                Activity candidate = (Activity) found.get(record);
                if (!paused.getBoolean(record) && !candidate.isFinishing()) {
                    return candidate;
                }
            }
        } catch (ReflectiveOperationException e) {
            Log.w("UpdatePlugin", e);
        }
        return null;
    }

    private static void show(Dialog dialog) {
        if (dialog != null) {
            dialog.show();
        }
    }

    private static void fetch(String url, File file, final DownloadCallback callback) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
        }
        final long total = connection.getContentLength();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                final long current = done;
                if (callback != null) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onDownloadProgress(current, total);
                        }
                    });
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
