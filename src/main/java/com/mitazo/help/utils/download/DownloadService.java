/*
 * Downloads an update APK on a worker thread inside a bound service and reports progress through a
 * DownloadCallback. A caller binds with bindService, which keeps the application context and
 * connection in static fields, then calls DownloadBinder.start. The static isRunning flag allows
 * one download at a time. Each outcome goes through finish before onFinish or onError; finish
 * clears the flag and unbinds. Installing is asked for only when onFinish returns true and the
 * app's process is in the foreground.
 */
package com.mitazo.help.utils.download;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Bound service that downloads an update APK. Callbacks run on the main thread. When the download
 * ends (finished or failed) the connection made by {@link #bindService} is released.
 */
public class DownloadService extends Service {
    /**
     * Static, so it is shared by every service instance. It is set only in start and cleared only
     * in finish.
     */
    public static boolean isRunning = false;
    private static Context boundContext;
    private static ServiceConnection boundConnection;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DownloadBinder binder = new DownloadBinder();

    public static void bindService(Context context, ServiceConnection connection) {
        // The application context is stored rather than the caller's, so it outlives a binding
        // activity. A second call overwrites both fields, and only the latest connection is
        // unbound.
        boundContext = context.getApplicationContext();
        boundConnection = connection;
        boundContext.bindService(new Intent(boundContext, DownloadService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public interface DownloadCallback {
        void onStart();

        /** progress and totalSize in bytes. */
        void onProgress(float progress, float totalSize);

        void setMax(float total);

        /** Return true to go on to installing the file, false to stop here. */
        boolean onFinish(File file);

        /** Called with the app in the foreground to check and install the file; nothing installs it otherwise. */
        boolean onInstallAppAndAppOnForeground(File file);

        void onError(String msg);
    }

    public class DownloadBinder extends Binder {
        /** Downloads bean's apkFileUrl into its targetPath (or the cache dir); ignored while a download runs. */
        public void start(Context context, UpdateAppBean bean, DownloadCallback callback) {
            // A start while a download runs returns at once and calls no callback method.
            if (isRunning) return;
            isRunning = true;
            Context app = context.getApplicationContext();
            // TextUtils.isEmpty covers both null and "", and either one falls back to the app's
            // cache directory.
            String dir = TextUtils.isEmpty(bean.getTargetPath()) ? app.getCacheDir().getAbsolutePath() : bean.getTargetPath();
            new Thread(() -> download(app, bean.getApkFileUrl(), new File(dir), callback), "apk-download").start();
        }
    }

    private void download(Context context, String url, File dir, DownloadCallback callback) {
        // onStart is posted before any check, so a missing URL still reports onStart and then
        // onError.
        handler.post(callback::onStart);
        try {
            if (TextUtils.isEmpty(url)) throw new IllegalArgumentException("no download url");
            String name = Uri.parse(url).getLastPathSegment();
            // The name is the URL's last path segment when it ends in .apk, e.g. ".../v2/app.apk"
            // gives "app.apk". Otherwise it is the package name plus ".apk". A file already there
            // with that name is overwritten.
            if (TextUtils.isEmpty(name) || !name.endsWith(".apk")) name = context.getPackageName() + ".apk";
            dir.mkdirs();
            File file = new File(dir, name);
            Request request = new Request.Builder().url(url).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                // A status outside 2xx or a missing body goes to the catch block and is reported
                // as "HTTP <code>".
                if (!response.isSuccessful() || body == null) throw new IllegalStateException("HTTP " + response.code());
                // contentLength is -1 when the server sends no length. percent then stays at -1,
                // equal to lastPercent's starting value, so onProgress is never posted and only
                // setMax sees the -1.
                float total = body.contentLength();
                handler.post(() -> callback.setMax(total));
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // Progress is posted only when the whole percent changes, so an accurate
                        // length gives at most 101 posts. For example, a total of 1,000,000 bytes
                        // after the first 8,192 gives 0, which differs from -1 and posts once.
                        int percent = total > 0 ? (int) (done * 100 / total) : -1;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            // The lambda needs an effectively final value, so done is copied here
                            // and the posted call sees this count.
                            float progress = done;
                            handler.post(() -> callback.onProgress(progress, total));
                        }
                    }
                }
            }
            handler.post(() -> {
                // finish runs first, so isRunning is already false inside onFinish, and a new
                // start made from the callback is accepted.
                finish();
                // Both conditions are read on the main thread at finish time. If either is false,
                // the file stays where it was written and no install is asked for.
                if (callback.onFinish(file) && isForeground(context)) callback.onInstallAppAndAppOnForeground(file);
            });
        } catch (Exception e) {
            // Some exceptions carry no message, so toString is passed instead and onError gets
            // text.
            String msg = e.getMessage() == null ? e.toString() : e.getMessage();
            handler.post(() -> {
                finish();
                callback.onError(msg);
            });
        }
    }

    private void finish() {
        isRunning = false;
        // The field is cleared after one unbind, so a second finish without a new bindService
        // skips this block.
        if (boundConnection != null) {
            try {
                // unbindService throws IllegalArgumentException for a connection that is not
                // bound. It is ignored, so the field is still cleared.
                boundContext.unbindService(boundConnection);
            } catch (IllegalArgumentException ignored) {
            }
            boundConnection = null;
        }
    }

    private static boolean isForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // The process is matched by package name. No match, or no process list, counts as
            // background.
            if (info.processName.equals(context.getPackageName())) {
                // Only IMPORTANCE_FOREGROUND counts; a visible process of lower importance gives
                // false.
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
