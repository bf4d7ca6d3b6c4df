/*
 * Writes the translation history to SQLite through a nested SQLiteOpenHelper. The static db is
 * shared by every instance and by other classes; TranslationHistoryAdapter deletes through it
 * directly. open() or createTable() sets it, and insertHistory opens it itself when it is missing
 * or closed.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Translation history: table dbstoring in dbstoring.db. open() and createTable() each leave the
 * static db open with the table present.
 */
public class DatabaseSchema {
    public static final String TABLE = "dbstoring";
    /**
     * Null until open(), createTable() or insertHistory() runs.
     */
    public static SQLiteDatabase db;
    public final DatabaseHelper helper;

    public DatabaseSchema(Context context) {
        // Inside this class, DatabaseHelper is the nested class below, not
        // app.database.DatabaseHelper, because the nested name shadows it.
        helper = new DatabaseHelper(context, "dbstoring.db", null, 1);
    }

    public void open() {
        db = helper.getWritableDatabase();
    }

    public void createTable() {
        open();
        // Running the CREATE IF NOT EXISTS on the open handle makes the table present even in an
        // existing file whose onCreate did not create it.
        DatabaseHelper.createTable(db);
    }

    public void insertHistory(String fromLang, String fromText, int fromImageCountry, String fromNameCountry,
                              String fromCode, String datetimeText, String toLang, String toText,
                              int toImageCountry, String toNameCountry, String toCode, int position) {
        // Only a missing or closed handle triggers open(); the insert then relies on the table
        // already existing.
        if (db == null || !db.isOpen()) {
            open();
        }
        // The columns mirror the CREATE statement; id is left out so SQLite assigns it.
        ContentValues values = new ContentValues();
        values.put("from_lang", fromLang);
        values.put("from_text", fromText);
        values.put("from_image_country", fromImageCountry);
        values.put("from_name_country", fromNameCountry);
        values.put("from_code", fromCode);
        values.put("datetime_text", datetimeText);
        values.put("to_lang", toLang);
        values.put("to_text", toText);
        values.put("to_image_country", toImageCountry);
        values.put("to_name_country", toNameCountry);
        values.put("to_code", toCode);
        values.put("position", position);
        db.insert(TABLE, null, values);
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        /**
         * Static so that createTable() can run it on the shared handle, and onCreate can run it on
         * a fresh file.
         */
        static void createTable(SQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "from_lang TEXT, from_text TEXT, from_image_country INTEGER, from_name_country TEXT, "
                    + "from_code TEXT, datetime_text TEXT, to_lang TEXT, to_text TEXT, to_image_country INTEGER, "
                    + "to_name_country TEXT, to_code TEXT, position INTEGER)");
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            createTable(database);
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        }
    }
}
