package com.dordanix.galsazo.government.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Tells whether runtime permissions still have to be asked for.
 */
public class CheckPermission {
    private final Activity activity;

    public CheckPermission(Activity activity) {
        this.activity = activity;
    }

    /**
     * True when at least one of the permissions is not granted yet.
     */
    public boolean permissionSet(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }
}
