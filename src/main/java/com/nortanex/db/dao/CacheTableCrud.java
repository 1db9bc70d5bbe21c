/*
 * Stores one role per group id in the group_role table of cache.db: saveGroupRole writes a row and
 * getGroupRole reads it back. Each call opens its own helper and closes it on leaving, so no
 * connection is held between calls.
 */
package com.nortanex.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import common.net.AppCore;

/** The signed-in user's role in each group (1 owner, 2 member, 3 admin), kept in SQLite. */
public final class CacheTableCrud {
    private CacheTableCrud() {
    }

    private static SQLiteOpenHelper open() {
        // Version 1 with an empty onUpgrade, so raising the version would leave the old table as
        // it stands.
        return new SQLiteOpenHelper(AppCore.getInstance(), "cache.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE group_role (group_id TEXT PRIMARY KEY, role INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The role, or 0 where none is kept. */
    public static int getGroupRole(String groupId) {
        try (SQLiteOpenHelper helper = open();
             Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT role FROM group_role WHERE group_id = ?", new String[]{groupId})) {
            // With no row for the id this answers 0, so a group never saved reads as 0 and not as
            // any kept role.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public static void saveGroupRole(String groupId, int role) {
        try (SQLiteOpenHelper helper = open()) {
            ContentValues values = new ContentValues();
            values.put("group_id", groupId);
            values.put("role", role);
            // CONFLICT_REPLACE on the group_id primary key makes a second save overwrite the role,
            // so each group keeps one row.
            helper.getWritableDatabase().insertWithOnConflict("group_role", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
