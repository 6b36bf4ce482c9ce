/*
 * Keeps video paths in an SQLite table named videos inside database vlist_db. Each row has an
 * autoincrement id, a processing flag that defaults to 1, and the time it was inserted. insertPath
 * adds a row, updatePath changes its flag and deletePath removes it. getAllPaths returns the rows
 * with a given flag as dbModel objects, newest first.
 */
package com.lanlevio.video.modelconverter.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_PATH = "path";
    public static final String COLUMN_PROCESSING = "processing";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    public static final String CREATE_TABLE = "CREATE TABLE videos(" +
            "id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "path TEXT,processing INTEGER DEFAULT 1," +
            "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP" +
            ")";
    public static final String TABLE_NAME = "videos";

    public DatabaseHelper(Context context) {
        super(context, "vlist_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version change discards every stored row and recreates the table. The constructor
        // passes version 1.
        db.execSQL("DROP TABLE IF EXISTS videos");
        onCreate(db);
    }

    public long insertPath(String path) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_PATH, path);
        // Returns the new row id, or -1 when SQLite rejects the insert.
        long insert = writableDatabase.insert(TABLE_NAME, null, contentValues);
        writableDatabase.close();
        return insert;
    }

    /**
     * Returns how many rows were changed, which is 0 when no row has that id.
     */
    public int updatePath(String id, int processing) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_PROCESSING, processing);
        return writableDatabase.update(TABLE_NAME, contentValues, "id = ?", new String[]{id});
    }

    public void deletePath(String id) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.delete(TABLE_NAME, "id = ?", new String[]{id});
        writableDatabase.close();
    }

    public List<dbModel> getAllPaths(int processing) {
        List<dbModel> arrayList = new ArrayList<>();
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // CURRENT_TIMESTAMP stores UTC text as "YYYY-MM-DD HH:MM:SS", so descending text order is
        // newest-first time order. Rows inserted within the same second keep no defined order
        // among themselves.
        Cursor cursor = writableDatabase.rawQuery("SELECT  * FROM videos WHERE processing = "+processing+" ORDER BY timestamp DESC", null);
        if (cursor.moveToFirst()) {
            do {
                dbModel dbmodel = new dbModel(cursor.getString(cursor.getColumnIndex(COLUMN_PATH)), cursor.getString(cursor.getColumnIndex(COLUMN_TIMESTAMP)), cursor.getInt(cursor.getColumnIndex(COLUMN_ID)), cursor.getInt(cursor.getColumnIndex(COLUMN_PROCESSING)));
                arrayList.add(dbmodel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        writableDatabase.close();
        return arrayList;
    }
}
