/*
 * Opens the channel database file at schema version 1 and creates its single table on first use.
 * The table has _id as an autoincrement key next to the channel's own id column. Any version
 * change in onUpgrade drops and recreates the table, so the stored channels are lost.
 */
package com.dordanix.galsazo.modulepackage.module_customization_lib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The channel (module grid) database: one table, in the order the rows were saved.
 */
public class SQLHelper extends SQLiteOpenHelper {
    public static final String TABLE_CHANNEL = "channel";
    private final Context context;

    public SQLHelper(Context context) {
        super(context, "galsazo_channel.db", null, 1);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_CHANNEL + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, "
                + "name TEXT, code TEXT, menuId TEXT, orderId INTEGER, selected INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHANNEL);
        onCreate(db);
    }
}
