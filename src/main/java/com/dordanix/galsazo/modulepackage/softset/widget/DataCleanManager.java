/*
 * Lists the app's shared_prefs folder. Each XML file there is cleared through SharedPreferences,
 * so the copy held in memory is emptied too, and the file is then deleted.
 */
package com.dordanix.galsazo.modulepackage.softset.widget;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's stored data.
 */
public class DataCleanManager {

    /** Empties and deletes every shared-preferences file of the app (data/data/<package>/shared_prefs). */
    public static void cleanSharedPreference(Context context) {
        File[] files = new File(context.getApplicationInfo().dataDir, "shared_prefs").listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && f.getName().endsWith(".xml")) {
                    // Strips ".xml", so "settings.xml" becomes "settings", the name
                    // getSharedPreferences expects.
                    String name = f.getName().substring(0, f.getName().length() - 4);
                    context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
                    f.delete();
                }
            }
        }
    }
}
