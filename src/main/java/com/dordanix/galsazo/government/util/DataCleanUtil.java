/*
 * Measures and empties the app's cache folders. The internal cache is always included, the
 * external cache only while external storage reports MEDIA_MOUNTED. Both public methods walk the
 * folders recursively: getTotalCacheSize sums file lengths and turns the byte count into text, and
 * clearAllCache deletes the contents.
 */
package com.dordanix.galsazo.government.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal and, when mounted, external).
 */
public class DataCleanUtil {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes what the folder holds; the folder itself stays.
     */
    private static void deleteDir(File dir) {
        // A null dir, or listFiles returning null (not a folder, or unreadable), ends here with
        // nothing deleted.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // The subfolder is emptied first because delete fails on a non-empty directory.
            if (f.isDirectory()) {
                deleteDir(f);
            }
            f.delete();
        }
    }

    private static long getFolderSize(File file) {
        File[] files = file == null ? null : file.listFiles();
        if (files == null) {
            // A plain file counts its own length; null or an unlistable folder counts 0.
            return file != null && file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * 0 bytes gives "0.0KB" (the text the settings screen shows after clearing); then KB, MB, GB
     * with two decimals.
     */
    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            // Below 1024 bytes the raw double is shown, e.g. 512 gives "512.0Byte".
            return size == 0 ? "0.0KB" : size + "Byte";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int i = 0;
        // Divides by 1024 per step, capped at TB: 1536 bytes gives 1.5 and "1.50KB"; 5242880 bytes
        // gives 5120 KB, then 5 and "5.00MB".
        while (kb >= 1024 && i < units.length - 1) {
            kb /= 1024;
            i++;
        }
        return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
