/*
 * Downloads the apk named by the static fields, which CheckVersionTask fills before this service
 * is started, into external storage on a worker thread. A notification shows progress in 5-point
 * steps, is cancelled on success, and is replaced by a failure notice on error, when the partial
 * file is deleted. After a good download the package installer opens on the file, through a
 * FileProvider Uri from API 24. Each start runs its own download and stops with its own start id.
 */
package com.dordanix.galsazo.modulepackage.check_version.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new apk that CheckVersionTask found to external storage/saveName/appName.apk (the
 * file UpdateVersion looks for), shows the progress in a notification, then opens the installer.
 */
public class UpdateService extends Service {
    /**
     * Set by CheckVersionTask when it finds a newer version, and they must be set before the
     * service is started.
     */
    public static String downloadUrl;
    public static String saveName;
    public static String appName;
    public static String softName;
    private static final String CHANNEL = "update";
    /**
     * All notifications here use one id, so the progress, the cancel and the failure notice
     * replace one another.
     */
    private static final int NOTIFY_ID = 1001;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 a notification needs a channel, and creating an existing channel again
        // changes nothing, so every start can call this.
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "update", NotificationManager.IMPORTANCE_LOW));
        }
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(softName)
                .setContentText("正在下载")
                .setProgress(100, 0, false);
        nm.notify(NOTIFY_ID, builder.build());
        // Network and file work run off the main thread, and onStartCommand returns at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // For example, saveName "dl" and appName "galsazo" give <external
                // storage>/dl/galsazo.apk.
                File file = new File(Environment.getExternalStorageDirectory() + "/" + saveName + "/" + appName + ".apk");
                try {
                    download(file, nm, builder);
                    nm.cancel(NOTIFY_ID);
                    install(file);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The partial file is removed, so no incomplete apk is left at the path.
                    file.delete();
                    nm.notify(NOTIFY_ID, builder.setProgress(0, 0, false).setContentText("下载失败").build());
                }
                // stopSelf(startId) stops the service only if no later start has come in, so an
                // overlapping download keeps it running.
                stopSelf(startId);
            }
        }).start();
        // If the system kills the service it is not restarted, and the download is not resumed.
        return START_NOT_STICKY;
    }

    private void download(File file, NotificationManager nm, NotificationCompat.Builder builder) throws Exception {
        // Creates the saveName folder when it is missing.
        file.getParentFile().mkdirs();
        HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(20000);
        // This is -1 when the server sends no length; then percent stays 0 and no progress update
        // is posted.
        int total = conn.getContentLength();
        InputStream in = conn.getInputStream();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            long done = 0;
            int shown = 0;
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                // Posts only after at least 5 more points; for example, with a total of 1000
                // bytes, reaching 52 bytes posts 5% and 104 bytes posts 10%, which limits how
                // often notify runs.
                if (percent >= shown + 5) {
                    shown = percent;
                    nm.notify(NOTIFY_ID, builder.setProgress(100, percent, false).setContentText(percent + "%").build());
                }
            }
        } finally {
            // The file, the stream and the connection are all closed whether or not the copy
            // finished.
            if (out != null) {
                out.close();
            }
            in.close();
            conn.disconnect();
        }
    }

    private void install(File file) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        // Needed to start an activity from a Service context.
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 a file: Uri may not leave the app, so a content Uri from this authority
            // is used with read access granted; the authority must match a provider declared in
            // the manifest.
            uri = FileProvider.getUriForFile(this, "com.dordanix.galsazo.government.fileprovider", file);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(install);
    }
}
