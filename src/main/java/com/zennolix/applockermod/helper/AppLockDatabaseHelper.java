/*
 * Stores name-to-path records for images and videos in two SQLite tables of identical shape,
 * image_table and video_table, each keyed by an autoincrement ID. The insert, delete and lookup
 * methods come in image/video pairs that differ only in table name. All of them go through the
 * helper's lazily opened database, so the tables from onCreate exist before the first query.
 */
package com.zennolix.applockermod.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class AppLockDatabaseHelper extends SQLiteOpenHelper {

    public AppLockDatabaseHelper(@Nullable Context context) {
        // Database file AppLock.db at schema version 1; raising this number makes the framework
        // call onUpgrade on existing installs.
        super(context, "AppLock.db", null, 1);
    }


    /**
     * insert returns the new row ID, or -1 on failure, so true means one row was written; a
     * repeated NAME is accepted because the column has no unique constraint.
     */
    public boolean InsetImageData(String name, String path) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("NAME", name);
        contentValues.put("PATH", path);
        long isInserted = db.insert("image_table", null, contentValues);

        return isInserted != -1;
    }

    public boolean InsetVideoData(String name, String path) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("NAME", name);
        contentValues.put("PATH", path);
        long isInserted = db.insert("video_table", null, contentValues);

        return isInserted != -1;
    }


    /**
     * Returns how many rows were removed: every row with an equal NAME is deleted, and 0 means
     * none matched.
     */
    public Integer deleteImageData(String name) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("image_table", "NAME = ?", new String[]{name});
    }

    public Integer deleteVideoData(String name) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("video_table", "NAME = ?", new String[]{name});
    }


    /**
     * The caller owns the returned Cursor and must close it. It can hold several rows because NAME
     * is not unique, and Name matches NAME because SQLite column names ignore case. A null name
     * passes through String.valueOf(Object) and becomes the text "null".
     */
    public Cursor getImageData(String name) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor rawQuery = null;
        if (db != null) {
            rawQuery = db.rawQuery(" select * from image_table WHERE Name = ?", new String[]{String.valueOf(name)});
        }
        return rawQuery;
    }

    public Cursor getVideoData(String name) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor rawQuery = null;
        if (db != null) {
            rawQuery = db.rawQuery(" select * from video_table WHERE Name = ?", new String[]{String.valueOf(name)});
        }
        return rawQuery;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(" create table image_table (ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT,PATH TEXT)   ");
        db.execSQL(" create table video_table (ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT,PATH TEXT)   ");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // An upgrade discards every stored row in both tables before recreating them empty.
        db.execSQL(" DROP TABLE IF EXISTS image_table");
        db.execSQL(" DROP TABLE IF EXISTS video_table");
        onCreate(db);
    }
}
