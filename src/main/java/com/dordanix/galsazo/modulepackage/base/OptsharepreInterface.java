package com.dordanix.galsazo.modulepackage.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The module library's preferences, kept in their own file (Constants.SHARE_FILES), apart from the
 * government app's GovSharePreInterface file: SplashActivity wipes this one after restoring that one.
 */
public class OptsharepreInterface {
    private SharedPreferences settings;

    public OptsharepreInterface(Context context) {
        this.settings = context.getSharedPreferences(Constants.SHARE_FILES, Context.MODE_PRIVATE);
    }

    public void putPres(String optName, String values) {
        settings.edit().putString(optName, values).commit();
    }

    public String getPres(String optName) {
        return settings.getString(optName, "");
    }

    public void removePre(String preName) {
        settings.edit().remove(preName).commit();
    }

    public void removeAll() {
        settings.edit().clear().commit();
    }
}
