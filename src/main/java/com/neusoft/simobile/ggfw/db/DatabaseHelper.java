/*
 * Process-wide SQLite helper: the synchronized getInstance creates one helper lazily, on the
 * application context, for NMConstants.DATABASE_NAME at schema version 1, and returns that same
 * helper on every later call.
 */
package com.neusoft.simobile.ggfw.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import si.fenvomex.util.NMConstants;

/**
 * The old app's own database, one helper for the whole app.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, NMConstants.DATABASE_NAME, null, 1);
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is used so that the singleton does not keep the calling
            // activity alive.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
