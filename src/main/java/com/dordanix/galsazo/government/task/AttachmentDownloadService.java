package com.dordanix.galsazo.government.task;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the attachment named by the extras "attachedFileUrl" and "fileName" into the app's
 * download folder on external storage, one request after the other, and tells the user the result.
 */
public class AttachmentDownloadService extends IntentService {

    public AttachmentDownloadService() {
        super("AttachmentDownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra("attachedFileUrl");
        if (url == null) {
            return;
        }
        String fileName = intent.getStringExtra("fileName");
        if (fileName == null || fileName.length() == 0) {
            fileName = url.substring(url.lastIndexOf('/') + 1);
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        File file = new File(dir, fileName);
        String message;
        HttpURLConnection conn = null;
        try {
            dir.mkdirs();
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + conn.getResponseCode());
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            message = "附件已下载到：" + file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            message = "附件下载失败";
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        final String text = message;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG).show();
            }
        });
    }
}
