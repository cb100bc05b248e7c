package com.dordanix.galsazo.government.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dordanix.galsazo.government.db.bean.AreaStoreBean;
import com.dordanix.galsazo.government.db.bean.CrossDistrictFile;
import com.dordanix.galsazo.government.db.bean.CustomInvoiceBean;
import com.dordanix.galsazo.government.db.bean.CustomParamaterBean;
import com.dordanix.galsazo.government.db.bean.CustomPeriodBean;
import com.dordanix.galsazo.government.db.bean.GovMenuBean;
import com.dordanix.galsazo.government.db.bean.OrgBean;
import com.dordanix.galsazo.government.db.bean.SjsbSchemeBean;
import com.dordanix.galsazo.government.db.bean.UnitBean;
import com.dordanix.galsazo.modulepackage.contact_lib.bean.ContactsBean;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The app's local ORMLite database, one shared instance per process.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String DB_NAME = "galsazo_government.db";
    private static final int DB_VERSION = 1;
    private static final Class<?>[] TABLES = {GovMenuBean.class, OrgBean.class, ContactsBean.class, UnitBean.class,
            SjsbSchemeBean.class, AreaStoreBean.class, CustomInvoiceBean.class, CustomParamaterBean.class,
            CustomPeriodBean.class, CrossDistrictFile.class};
    private static DatabaseHelper instance;
    private static Context appContext;

    private DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * A new application (as each Robolectric test starts one) gets a new helper.
     */
    public static synchronized DatabaseHelper getHelper(Context context) {
        if (instance == null || appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            instance = new DatabaseHelper(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : TABLES) {
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class<?> table : TABLES) {
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        onCreate(database, connectionSource);
    }
}
