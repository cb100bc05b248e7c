/*
 * Stores and reads string values by key in one preferences file, and removes one key or all keys.
 * Every write goes through commit, so it has finished when the call returns. getPres reports a
 * missing key as an empty string, so existResult is the way to tell an absent key from a stored
 * empty one.
 */
package com.dordanix.galsazo.government.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Wraps one private SharedPreferences file, GALSAZO_GOV_FILES, used for every key below.
 */
public class GovSharePreInterface {
    public final static String SHARE_FILES = "GALSAZO_GOV_FILES";
    private SharedPreferences settings;

    public GovSharePreInterface(Context context) {
        this.settings = context.getSharedPreferences(SHARE_FILES, Context.MODE_PRIVATE);
    }

    /**
     * Returns a fresh editor; its changes are lost unless the caller commits or applies it.
     */
    public SharedPreferences.Editor getEditor() {
        return settings.edit();
    }

    /**
     * Every named branch writes under the same key it tested, so each call stores values under
     * optName exactly as the final branch does; a null optName throws NullPointerException at the
     * first equals.
     */
    public void putPres(String optName, String values) {
        SharedPreferences.Editor editor = settings.edit();
        if (optName.equals("guid")) {
            editor.putString("guid", values);
        } else if (optName.equals("username")) {
            editor.putString("username", values);
        } else if (optName.equals("realname")) {
            editor.putString("realname", values);
        }else if (optName.equals("empOrgid")) {
            editor.putString("empOrgid", values);
        } else if (optName.equals("roleCode")) {
            editor.putString("roleCode", values);
        }else if (optName.equals("empAreacode")) {
            editor.putString("empAreacode", values);
        } else if (optName.equals("empDepartid")) {
            editor.putString("empDepartid", values);
        }else if (optName.equals("empManarange")) {
            editor.putString("empManarange", values);
        } else if (optName.equals("company")) {
            editor.putString("company", values);
        }else if (optName.equals("empOwnner")) {
            editor.putString("empOwnner", values);
        } else if (optName.equals("userbean")) {
            editor.putString("userbean", values);
        } else {
            editor.putString(optName, values);
        }
        editor.commit();
    }

    public String getPres(String optName) {
        String values;
        values = settings.getString(optName, "");
        return values;
    }

    public boolean existResult(String result) {
        return settings.contains(result);
    }

    public void removePre(String preName) {
        settings.edit().remove(preName).commit();
    }

    /**
     * Removes keys one at a time, each through its own commit, so N keys cost N separate writes.
     */
    public void removeAll() {
        Map<String, ?> maps = settings.getAll();
        for (String key : maps.keySet()) {
            removePre(key);
        }
    }
}
