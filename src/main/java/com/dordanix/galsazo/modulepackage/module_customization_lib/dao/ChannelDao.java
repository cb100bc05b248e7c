/*
 * Owns a SQLHelper built for the given context and works on its channel table directly. addCache
 * inserts one row per ChannelItem, listCache returns matching rows as string maps in insert order,
 * and clearFeedTable deletes every row. Each call gets its database from the helper; this class
 * keeps no other state.
 */
package com.dordanix.galsazo.modulepackage.module_customization_lib.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dordanix.galsazo.modulepackage.module_customization_lib.bean.ChannelItem;
import com.dordanix.galsazo.modulepackage.module_customization_lib.db.SQLHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores the channels (modules) of the grids in SQLHelper's table.
 */
public class ChannelDao {
    private final SQLHelper helper;

    public ChannelDao(Context context) {
        helper = new SQLHelper(context);
    }

    public void addCache(ChannelItem item) {
        ContentValues values = new ContentValues();
        // Null fields are stored as SQL NULL. The Java field menuID goes into the column menuId.
        values.put("id", item.getId());
        values.put("name", item.getName());
        values.put("code", item.getCode());
        values.put("menuId", item.getMenuID());
        values.put("orderId", item.getOrderId());
        values.put("selected", item.getSelected());
        helper.getWritableDatabase().insert(SQLHelper.TABLE_CHANNEL, null, values);
    }

    /** The rows matching the selection (its values as parameters), each as column name to text. */
    public List<Map<String, String>> listCache(String selection, String[] selectionArgs) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        SQLiteDatabase db = helper.getReadableDatabase();
        // Sorted by the autoincrement _id, so rows come back in insert order. A null selection
        // returns every row.
        Cursor cursor = db.query(SQLHelper.TABLE_CHANNEL, null, selection, selectionArgs, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                Map<String, String> row = new HashMap<String, String>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Every column, _id included, is read as text, so selected 1 comes back as "1"
                    // and NULL comes back as null.
                    row.put(cursor.getColumnName(i), cursor.getString(i));
                }
                list.add(row);
            }
        } finally {
            // Closed in finally, so an exception while reading still frees the cursor.
            cursor.close();
        }
        return list;
    }

    public void clearFeedTable() {
        helper.getWritableDatabase().delete(SQLHelper.TABLE_CHANNEL, null, null);
    }
}
