// Stand-in for the B4X library class KeyValueStore: string values by key in an SQLite file.
package br.com.as2.oracaododia;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.BA;

public class keyvaluestore {
    private SQLiteDatabase db;

    /** Opens (or creates) the store in dir/file. */
    public String _initialize(BA _ba, String dir, String file) {
        db = SQLiteDatabase.openOrCreateDatabase(new java.io.File(dir, file), null);
        db.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value TEXT)");
        return "";
    }

    /** The value of key, or "" when absent. */
    public String GetString(String key) {
        try (Cursor c = db.rawQuery("SELECT value FROM main WHERE key = ?", new String[]{key})) {
            return c.moveToFirst() ? c.getString(0) : "";
        }
    }
}
