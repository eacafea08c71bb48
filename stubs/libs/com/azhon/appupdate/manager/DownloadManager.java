/*
 * Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate.manager): downloads the new APK
 * from apkUrl over HTTP (OkGo's OkHttpClient) into the app's external cache directory (or its
 * cache directory) under apkName, showing the progress and the result in a notification with the
 * given small icon. Installing the file is left to the user.
 */
package com.azhon.appupdate.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Keeps one application-wide instance whose setters store the name, URL and icon that download()
 * reads. The URL and target file are captured at that moment, so later setter calls do not touch a
 * running download. The worker copies the body in 8 KiB chunks and reposts the single notification
 * (id 1011) only when the whole percent changes, so a 50 MB file gives about 100 updates. When the
 * length is unknown, the bar stays indeterminate. On failure the partial file is deleted before
 * the final notice.
 */
public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static final String CHANNEL_ID = "appUpdate";
    private static final int NOTIFY_ID = 1011;

    private static DownloadManager instance;

    private final Context context;
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private boolean downloading;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /**
     * Starts the download on a worker thread; a second call while one runs is ignored.
     */
    public synchronized void download() {
        if (downloading) {
            return;
        }
        downloading = true;
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File target = new File(dir, apkName);
        final String url = apkUrl;
        new Thread(() -> run(url, target), "AppUpdate-download").start();
    }

    private void run(String url, File target) {
        notifyProgress("正在下载新版本", 0, true);
        Request request = new Request.Builder().url(url).build();
        boolean ok = false;
        try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            notifyProgress("正在下载新版本", percent, false);
                        }
                    }
                }
            }
            ok = true;
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "download failed: " + url, e);
            target.delete();
        } finally {
            synchronized (this) {
                downloading = false;
            }
        }
        notifyDone(ok ? "新版本下载完成" : "新版本下载失败");
    }

    private NotificationManager notificationManager() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        return manager;
    }

    private Notification.Builder builder(String title) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        return builder.setSmallIcon(smallIcon).setContentTitle(title);
    }

    private void notifyProgress(String title, int percent, boolean indeterminate) {
        notificationManager().notify(NOTIFY_ID, builder(title).setOngoing(true)
                .setProgress(100, percent, indeterminate).build());
    }

    private void notifyDone(String title) {
        notificationManager().notify(NOTIFY_ID, builder(title).setAutoCancel(true).build());
    }
}
