package com.neusoft.simobile.ggfw.qhd.app.utils.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's local database (qhdggfw.db):
 * <ul>
 * <li>AA10, the code table from the server: AAA100 code type (e.g. "AAC004"), AAA101 type name,
 * AAA102 code value, AAA103 display name, AAA10A; one row per type and value.</li>
 * <li>RECENTLY_USE (home page, search) and RECENTLY_USE_BIG (elderly home page), the recently
 * used service items, one row per item id, newest first.</li>
 * </ul>
 * Each call opens the database and closes it again.
 */
public class SqlCore extends SQLiteOpenHelper {

    private static final String DB_NAME = "qhdggfw.db";
    private static final String RECENT = "RECENTLY_USE";
    private static final String RECENT_BIG = "RECENTLY_USE_BIG";

    public SqlCore(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE AA10 (AAA100 TEXT NOT NULL, AAA101 TEXT, AAA102 TEXT NOT NULL, AAA103 TEXT,"
                + " AAA10A TEXT, PRIMARY KEY (AAA100, AAA102))");
        for (String table : new String[]{RECENT, RECENT_BIG}) {
            // SEQ grows with every save, so ordering by it puts the latest use first.
            db.execSQL("CREATE TABLE " + table + " (SEQ INTEGER PRIMARY KEY AUTOINCREMENT, ITEMID TEXT UNIQUE,"
                    + " ITEMNAME TEXT, ITEMICON TEXT, URL TEXT, TURNURL TEXT, ANONYMOUS TEXT, MSG TEXT, CODE TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Saves code rows; a row with the same type and value as a stored one replaces it. Rows
     * without a type or value are skipped.
     */
    public void insertData(List<AA10Bean> list) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();
            for (AA10Bean bean : list) {
                if (bean == null || bean.getAaa100() == null || bean.getAaa102() == null) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("AAA100", bean.getAaa100());
                values.put("AAA101", bean.getAaa101());
                values.put("AAA102", bean.getAaa102());
                values.put("AAA103", bean.getAaa103());
                values.put("AAA10A", bean.getAaa10a());
                db.insertWithOnConflict("AA10", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            close();
        }
    }

    /**
     * Display name of code value of the given code type, "" when the value is null or not stored.
     */
    public String transCode1(String value, String type) {
        if (value == null || type == null) {
            return "";
        }
        String name = "";
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor c = db.rawQuery("SELECT AAA103 FROM AA10 WHERE AAA100 = ? AND AAA102 = ?", new String[]{type, value})) {
            if (c.moveToFirst() && c.getString(0) != null) {
                name = c.getString(0);
            }
        } finally {
            close();
        }
        return name;
    }

    /**
     * All stored codes of a type in code value order; empty when none.
     */
    public List<AA10Bean> transCode2(String type) {
        List<AA10Bean> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor c = db.rawQuery("SELECT AAA100, AAA101, AAA102, AAA103, AAA10A FROM AA10 WHERE AAA100 = ? ORDER BY AAA102",
                new String[]{type})) {
            while (c.moveToNext()) {
                AA10Bean bean = new AA10Bean();
                bean.setAaa100(c.getString(0));
                bean.setAaa101(c.getString(1));
                bean.setAaa102(c.getString(2));
                bean.setAaa103(c.getString(3));
                bean.setAaa10a(c.getString(4));
                list.add(bean);
            }
        } finally {
            close();
        }
        return list;
    }

    /**
     * Saves an item opened from the home page as the latest recent item, replacing an older entry
     * with the same id.
     */
    public void insertRecentlyUse1(HomeViewBean.ItemsBean item) {
        saveRecent(RECENT, item);
    }

    /**
     * Saves a search result as the latest recent item of the home page.
     */
    public void insertRecentlyUse2(QueryResultBean result) {
        HomeViewBean.ItemsBean item = new HomeViewBean.ItemsBean();
        item.setItemid(result.getItemid());
        item.setItemname(result.getItemname());
        item.setItemicon(result.getItemicon());
        item.setUrl(result.getUrl());
        item.setTurnUrl(result.getTurnUrl());
        item.setAnonymous(result.getAnonymous());
        item.setMsg(result.getMsg());
        item.setCode(result.getCode());
        saveRecent(RECENT, item);
    }

    /**
     * Saves an item opened from the elderly home page as its latest recent item.
     */
    public void insertRecentlyUse1_big(HomeViewBean.ItemsBean item) {
        saveRecent(RECENT_BIG, item);
    }

    /**
     * Removes the home page's recent item with this id.
     */
    public void deleteRecentlyUse(String itemId) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.delete(RECENT, "ITEMID = ?", new String[]{itemId});
        } finally {
            close();
        }
    }

    /**
     * The home page's recent items, latest first; empty when none.
     */
    public List<HomeViewBean.ItemsBean> getRecentlyUse() {
        return readRecent(RECENT);
    }

    /**
     * The elderly home page's recent items, latest first; empty when none.
     */
    public List<HomeViewBean.ItemsBean> getRecentlyUseForBig() {
        return readRecent(RECENT_BIG);
    }

    private void saveRecent(String table, HomeViewBean.ItemsBean item) {
        ContentValues values = new ContentValues();
        values.put("ITEMID", item.getItemid());
        values.put("ITEMNAME", item.getItemname());
        values.put("ITEMICON", item.getItemicon());
        values.put("URL", item.getUrl());
        values.put("TURNURL", item.getTurnUrl());
        values.put("ANONYMOUS", item.getAnonymous());
        values.put("MSG", item.getMsg());
        values.put("CODE", item.getCode());
        SQLiteDatabase db = getWritableDatabase();
        try {
            // REPLACE deletes the row with the same ITEMID and inserts a new one with a new SEQ.
            db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } finally {
            close();
        }
    }

    private List<HomeViewBean.ItemsBean> readRecent(String table) {
        List<HomeViewBean.ItemsBean> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor c = db.rawQuery("SELECT ITEMID, ITEMNAME, ITEMICON, URL, TURNURL, ANONYMOUS, MSG, CODE FROM "
                + table + " ORDER BY SEQ DESC", null)) {
            while (c.moveToNext()) {
                HomeViewBean.ItemsBean item = new HomeViewBean.ItemsBean();
                item.setItemid(c.getString(0));
                item.setItemname(c.getString(1));
                item.setItemicon(c.getString(2));
                item.setUrl(c.getString(3));
                item.setTurnUrl(c.getString(4));
                item.setAnonymous(c.getString(5));
                item.setMsg(c.getString(6));
                item.setCode(c.getString(7));
                list.add(item);
            }
        } finally {
            close();
        }
        return list;
    }
}
