/*
 * Stores and queries favourites in SQLite. All three operations go through writable(), which
 * reuses the shared static database when it is usable and otherwise opens one from this instance's
 * OpenHelper, so every DatabaseHelper object shares one connection field. The schema is created by
 * OpenHelper.onCreate the first time the file is opened.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Favourites: table dbfavourites in dbfavourites.db. Callers may set the static database
 * themselves; the methods open it when it is not open.
 */
public class DatabaseHelper {
    public static final String TABLE = "dbfavourites";
    /**
     * Public and static, so any code may assign it; writable() replaces it when it is null, closed
     * or read-only.
     */
    public static SQLiteDatabase database;
    public final SQLiteOpenHelper openHelper;

    public DatabaseHelper(Context context) {
        openHelper = new OpenHelper(context);
    }

    private SQLiteDatabase writable() {
        // A read-only handle is replaced too, because addFavourite and deleteFavourite write
        // through it.
        if (database == null || !database.isOpen() || database.isReadOnly()) {
            database = openHelper.getWritableDatabase();
        }
        return database;
    }

    /** True when a favourite with this translation is already stored. */
    public boolean isFavourite(String toText) {
        // Matches on to_text alone, so two favourites with the same translation from different
        // source texts count as one; moveToFirst is true exactly when at least one row matched.
        Cursor cursor = writable().rawQuery("SELECT fav_id FROM " + TABLE + " WHERE to_text = ?", new String[]{toText});
        try {
            return cursor.moveToFirst();
        } finally {
            // The cursor is closed in finally, even if moveToFirst throws.
            cursor.close();
        }
    }

    public void addFavourite(String favourite, int pos, String fromName, int fromImage, String toText,
                             String toName, int toImage) {
        ContentValues values = new ContentValues();
        values.put("favourite", favourite);
        values.put("pos", pos);
        values.put("from_name", fromName);
        values.put("from_image", fromImage);
        values.put("to_text", toText);
        values.put("to_name", toName);
        values.put("to_image", toImage);
        writable().insert(TABLE, null, values);
    }

    public void deleteFavourite(int favId) {
        // Removes by fav_id; an id with no matching row deletes nothing and raises no error.
        writable().delete(TABLE, "fav_id = ?", new String[]{String.valueOf(favId)});
    }

    static class OpenHelper extends SQLiteOpenHelper {
        OpenHelper(Context context) {
            // Opens dbfavourites.db at schema version 1; onCreate runs only when the file does not
            // yet exist.
            super(context, "dbfavourites.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT keeps SQLite from reusing a deleted fav_id, and IF NOT EXISTS makes a
            // repeat run do nothing.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (fav_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "favourite TEXT, pos INTEGER, from_name TEXT, to_name TEXT, to_text TEXT, "
                    + "from_image INTEGER, to_image INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
