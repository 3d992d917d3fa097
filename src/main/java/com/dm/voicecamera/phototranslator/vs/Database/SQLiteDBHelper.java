/*
 * Reads a prebuilt language list that ships in the app's assets as multilanguage.db. openDataBase
 * copies the asset into the app's databases directory when no file exists there. Get_language and
 * Get_outputlanguage then read every row of the Languages table into model objects. The Context
 * sits in a static field set by the constructors, so getDatabasePath and the copy step need an
 * instance built first, and each new instance replaces that context for all of them.
 */
package com.dm.voicecamera.phototranslator.vs.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dm.voicecamera.phototranslator.vs.classes.language_model;
import com.dm.voicecamera.phototranslator.vs.classes.output_language_model;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SQLiteDBHelper extends SQLiteOpenHelper {
    private static final String DB_PATH_SUFFIX = "/databases/";
    public static final String lng_TABLE = "Languages";
    SQLiteDatabase sqLiteDatabase;
    private static final String DATABASE_NAME = "multilanguage.db";
    private static final int DATABASE_VERSION = 1;
    static Context ctx;
    String TAG = "SqliteDbHelper";
    SQLiteFAVHelper sqLiteFAVHelper;

    public SQLiteDBHelper(Context ctx) {
        super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
        this.ctx = ctx;
    }
    /**
     * c, dbname and dbversion are ignored; only ctx is used, and the fixed name and version always
     * apply.
     */
    public SQLiteDBHelper(Context c, String dbname, Context ctx, int dbversion) {
        super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
        this.ctx = ctx;
    }

    public SQLiteDBHelper open() throws SQLException {
        sqLiteDatabase = getWritableDatabase();
        return this;
    }

    public SQLiteDBHelper openToWrite() throws SQLException {
        sqLiteFAVHelper = new SQLiteFAVHelper(ctx, DATABASE_NAME, null, DATABASE_VERSION);
        sqLiteDatabase = getWritableDatabase();
        return this;

    }

    /**
     * Maps columns by position 0, 1 and 2 of SELECT *, so the asset table's columns must stay in
     * the order int, string, string. An empty table gives an empty list, and the database is
     * closed before returning.
     */
    public ArrayList<language_model> Get_language() {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<language_model> arrayList = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM " + lng_TABLE, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                language_model language_model = new language_model(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
                arrayList.add(language_model);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrayList;

    }
    /**
     * Same query and column mapping as Get_language, building output_language_model objects
     * instead.
     */
    public ArrayList<output_language_model> Get_outputlanguage() {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<output_language_model> arrayList = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM " + lng_TABLE, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                output_language_model output_language_model = new output_language_model(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
                arrayList.add(output_language_model);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrayList;
    }

    /**
     * Writes the asset's bytes over the output file in 1024-byte chunks until read returns -1 at
     * end of stream. The databases directory is created first, because FileOutputStream cannot
     * create a file whose parent folder is missing. An IOException from open, read or write passes
     * to the caller.
     */
    public void CopyDataBaseFromAsset() throws IOException {
        InputStream myInput = ctx.getAssets().open(DATABASE_NAME);

        // Path to the just created empty db
        String outFileName = getDatabasePath();

        // if the path doesn't exist first, create it
        File f = new File(ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX);
        if (!f.exists())
            f.mkdir();

        // Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        // transfer byte to inputfile to outputfile
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        // Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    /**
     * Builds dataDir + "/databases/" + "multilanguage.db"; the method is static, so it depends on
     * ctx having been set by a constructor.
     */
    private static String getDatabasePath() {
        return ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX
                + DATABASE_NAME;
    }

    /**
     * Opens the file directly, outside the helper's own handle management, so the caller must
     * close the returned database. NO_LOCALIZED_COLLATORS lets a file built without Android's
     * locale metadata table open, and CREATE_IF_NECESSARY makes an empty file if none exists.
     */
    public SQLiteDatabase openDataBase() throws SQLException {
        // Open the database, copying it from the assets first if it is missing
        File databasefile = ctx.getDatabasePath(DATABASE_NAME);
        if (!databasefile.exists()) {
            try {
                CopyDataBaseFromAsset();
                System.out.println("Copying sucess from Assets folder");
            } catch (IOException e) {
                // Wraps a failed copy in an unchecked exception, so openDataBase keeps its
                // SQLException-only signature.
                throw new RuntimeException("Error creating source database", e);
            }

        }

        String myPath = databasefile.getPath();
        return SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS
                | SQLiteDatabase.CREATE_IF_NECESSARY);
    }

    /**
     * Left empty because the Languages table comes from the copied asset, not from SQL run here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public class SQLiteFAVHelper extends SQLiteOpenHelper {
        public SQLiteFAVHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(lng_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
            db.execSQL("DROP TABLE IF EXISTS " + lng_TABLE);
            onCreate(db);
        }
    }


}
