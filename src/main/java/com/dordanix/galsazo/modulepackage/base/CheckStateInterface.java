/*
 * Answers whether the device has a connected active network and whether a service with a given
 * class name is running. The constructor stores the context in a static field that all instances
 * share and that the no-argument checkConnection() reads, so an instance must be created first.
 */
package com.dordanix.galsazo.modulepackage.base;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network and service state checks. The constructor keeps the context that the no-argument
 * checkConnection() uses.
 */
public class CheckStateInterface {
    /**
     * Holds the application context, so the static reference never holds an activity.
     */
    private static Context context;

    public CheckStateInterface(Context context) {
        CheckStateInterface.context = context.getApplicationContext();
    }

    public static boolean checkConnection() {
        // Needs an earlier constructor call; while the field is still null, the lookup below
        // throws.
        return checkConnection(context);
    }

    public static boolean checkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches the full class name including the package, as returned by getClassName.
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
