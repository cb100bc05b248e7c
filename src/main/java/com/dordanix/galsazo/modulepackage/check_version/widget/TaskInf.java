package com.dordanix.galsazo.modulepackage.check_version.widget;

/** Callbacks of CheckVersionTask: before the check, and its result (a HashMap<String, String>). */
public interface TaskInf {
    void onPreExecute();

    void isSuccess(Object result);
}
