package com.dordanix.galsazo.modulepackage;

import android.app.Application;

import com.dordanix.galsazo.modulepackage.module_customization_lib.db.SQLHelper;

/**
 * The module library's view of the Application: the government app's data.MyGApp extends it, so
 * getApp() is the running MyGApp and its overrides answer these calls.
 */
public class MyApplication extends Application {
    private static MyApplication app;
    private boolean isLogin;
    private boolean isUpdate;
    private String newVername;
    private SQLHelper sqlHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static MyApplication getApp() {
        return app;
    }

    public SQLHelper getSQLHelper() {
        if (sqlHelper == null) {
            sqlHelper = new SQLHelper(this);
        }
        return sqlHelper;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public String getNewVername() {
        return newVername;
    }

    public void setNewVername(String newVername) {
        this.newVername = newVername;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
