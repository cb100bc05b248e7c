/*
 * Runs the version check off the main thread. onPreExecute tells the listener, doInBackground
 * downloads and parses the version file into the result map, and onPostExecute hands the map back
 * on the main thread. A newer verCode also fills UpdateService's static fields, so a later start
 * of that service fetches serverUrl + apkName.
 */
package com.dordanix.galsazo.modulepackage.check_version.task;

import android.content.Context;
import android.os.AsyncTask;

import com.dordanix.galsazo.modulepackage.check_version.service.UpdateService;
import com.dordanix.galsazo.modulepackage.check_version.widget.TaskInf;
import com.dordanix.galsazo.modulepackage.util.Config;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Reads the version file that lies beside the apk on the update server (for galsazo_X.apk it is
 * ver_X.json, as Config names ver_normal.json for galsazo_normal.apk), a JSON object
 * {"verCode": int, "verName": text, "type": "1" for a forced update}, and compares verCode with the
 * installed version of the package. The listener gets IsUpdate, newVerCode, newVerName, type and
 * checkTime; after an error IsUpdate is "false".
 */
public class CheckVersionTask extends AsyncTask<Void, Void, HashMap<String, String>> {
    private final Context context;
    private final String serverUrl;
    private final String apkName;
    private final String packageName;
    private final String appName;
    private final String softName;
    private final String saveName;
    private TaskInf listener;

    public CheckVersionTask(Context context, String serverUrl, String apkName, String packageName, String appName,
                            String softName, String saveName, int clientType) {
        this.context = context;
        this.serverUrl = serverUrl;
        this.apkName = apkName;
        this.packageName = packageName;
        this.appName = appName;
        this.softName = softName;
        this.saveName = saveName;
    }

    public void setListener(TaskInf listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onPreExecute();
        }
    }

    @Override
    protected HashMap<String, String> doInBackground(Void... params) {
        HashMap<String, String> map = new HashMap<String, String>();
        // IsUpdate starts as "false" so that any failure below still returns a usable map with it
        // and checkTime.
        map.put("IsUpdate", "false");
        // The time of this check, in local time.
        map.put("checkTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Takes the text after the last underscore and swaps .apk for .json; for example,
        // app_v2.apk gives v2.apk and then ver_v2.json. With no underscore, lastIndexOf gives -1
        // and the whole name is used.
        String verFile = "ver_" + apkName.substring(apkName.lastIndexOf('_') + 1).replace(".apk", ".json");
        try {
            // serverUrl is used as a plain prefix, so it must end with a slash.
            HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl + verFile).openConnection();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = null;
            try {
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                in = conn.getInputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                }
            } finally {
                // The nested finally disconnects even if closing the stream throws.
                try {
                    if (in != null) {
                        in.close();
                    }
                } finally {
                    conn.disconnect();
                }
            }
            // Parses only after the connection is closed, from the whole body held in memory.
            JSONObject ver = new JSONObject(out.toString("UTF-8"));
            // verCode is required, so a missing or non-numeric value throws and leaves IsUpdate
            // "false"; verName and type are optional, and type defaults to "0".
            int newVerCode = ver.getInt("verCode");
            map.put("newVerCode", String.valueOf(newVerCode));
            map.put("newVerName", ver.optString("verName"));
            map.put("type", ver.optString("type", "0"));
            // The comparison is strictly greater, so an equal code means no update;
            // Config.getVerCode gives the installed version of packageName.
            if (newVerCode > Config.getVerCode(context, packageName)) {
                map.put("IsUpdate", "true");
                // Stored only when an update exists, for UpdateService to read when it starts.
                UpdateService.downloadUrl = serverUrl + apkName;
                UpdateService.saveName = saveName;
                UpdateService.appName = appName;
                UpdateService.softName = softName;
            }
        } catch (Exception e) {
            // Network, HTTP and JSON failures all end here, and the map is returned with whatever
            // was filled in so far.
            e.printStackTrace();
        }
        return map;
    }

    @Override
    protected void onPostExecute(HashMap<String, String> result) {
        if (listener != null) {
            // Runs on the main thread, and the result is never null.
            listener.isSuccess(result);
        }
    }
}
