/*
 * Opens one shared SQLite database through ORMLite, with a table for the xzqh AreaBean and one for
 * CityBean. getHelper lazily makes a single instance on the application context. onCreate makes
 * the tables on first open, and onUpgrade drops both and recreates them, so raising the version
 * number discards every cached row.
 */
package com.dordanix.galsazo.modulepackage.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dordanix.galsazo.modulepackage.xzqh.bean.AreaBean;
import com.dordanix.galsazo.modulepackage.xzqh.bean.CityBean;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The module library's ORMLite database: the cached administrative areas (xzqh AreaBean) and the
 * weather places (CityBean).
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String DB_NAME = "galsazo_module.db";
    /**
     * Process-wide instance; getHelper is synchronized so that two threads cannot each create one.
     */
    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        // Version 1; a higher number here makes existing installs run onUpgrade.
        super(context, DB_NAME, null, 1);
    }

    public static synchronized DatabaseHelper getHelper(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, AreaBean.class);
            TableUtils.createTable(connectionSource, CityBean.class);
        } catch (SQLException e) {
            // ORMLite's checked SQLException is rethrown unchecked because these callbacks cannot
            // declare it, so a failed table creation aborts the open.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true flag ignores errors, so a table that is already gone does not stop the
            // rebuild.
            TableUtils.dropTable(connectionSource, AreaBean.class, true);
            TableUtils.dropTable(connectionSource, CityBean.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
