/*
 * Keeps favourite language pairs in a one-table SQLite database through SQLiteOpenHelper. Callers
 * build the helper with a Context, add rows with addDataItem, read them back as fav_model objects
 * with getFavouriteList, and remove them by row ID. Each of these methods gets its own database
 * handle, so open() is not needed before them.
 */
package com.dm.voicecamera.phototranslator.vs.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dm.voicecamera.phototranslator.vs.classes.fav_model;

import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {
    private static final String Database_name = "Favourite.db";
    private static final String Table_name = "FavouriteData";

    String KEY_ROW_ID = "ID";
    String KEY_FROM_LANGUAGE = "startdate";
    String KEY_TO_LANGUAGE = "currentdate";

   /**
    * Expands to "create table FavouriteData (ID integer primary key autoincrement, startdate TEXT,
    * currentdate TEXT);", and autoincrement keeps deleted IDs from being handed out again.
    */
   String CREATE_EVENT_TABLE = "create table " +
            Table_name + " (" + KEY_ROW_ID + " integer primary key autoincrement, " +
            KEY_FROM_LANGUAGE + " TEXT, " +
            KEY_TO_LANGUAGE + " TEXT);";


    SQLiteDatabase database;
    fav_model mfavModel;
    Context mContext;
    private DBHelper dbHelper;

    public DBHelper(Context context) {
        super(context, Database_name, null, 1);
        this.mContext = context;
    }

    // Method is called during creation of the database
    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(CREATE_EVENT_TABLE);
    }

    // Method is called during an upgrade of the database. This will drop the tables and recreate.
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS " + Table_name);
        onCreate(database);

    }

    /**
     * Builds a second helper on the same context and keeps that helper's writable handle in
     * database; the object returned is this outer helper, so calling close() on it closes the
     * inner one too.
     */
    public DBHelper open() throws SQLException {
        dbHelper = new DBHelper(mContext);
        database = dbHelper.getWritableDatabase();
        return this;
    }

    @Override
    public void close() {
        // Only the helper that open() returns holds an inner helper; that inner one has none.
        if (dbHelper != null) {
            dbHelper.close();
        }
        super.close();
    }

    public int addDataItem(String from_language, String to_language) {
        database = this.getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put(KEY_FROM_LANGUAGE, from_language);
        value.put(KEY_TO_LANGUAGE, to_language);

        // insert returns the new row ID, or -1 when the insert fails, and the caller receives that
        // value cast to int.
        return (int) database.insert(Table_name, null, value);
    }

    /**
     * Reads every row with no ORDER BY, so rows come back in whatever order SQLite scans them. An
     * empty table gives an empty list, never null.
     */
    public ArrayList<fav_model> getFavouriteList() {
        ArrayList<fav_model> list = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + Table_name, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        mfavModel = new fav_model();
                        mfavModel.id = cursor.getInt(cursor.getColumnIndex(KEY_ROW_ID));
                        mfavModel.from_language = cursor.getString(cursor.getColumnIndex(KEY_FROM_LANGUAGE));
                        mfavModel.to_language = cursor.getString(cursor.getColumnIndex(KEY_TO_LANGUAGE));
                        list.add(mfavModel);
                    } while (cursor.moveToNext());
                }
            } else {
                // Reached when the query ran but matched no rows; the returned list stays empty.
                Log.e("Cursor ::", "Cursor null...");
            }
            cursor.close();
        }
        return list;
    }

    public void DeleteDataItem(int remove_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(Table_name, KEY_ROW_ID + "=" + remove_id, null);
    }

    /**
     * Like DeleteDataItem, but returns the number of rows removed (0 or 1, since ID is the primary
     * key) and closes the handle. The next getWritableDatabase call reopens it.
     */
    public int deleteData(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        int deleteId = db.delete(Table_name,KEY_ROW_ID+ " =" + id,null);
        db.close();
        return deleteId;
    }
}
