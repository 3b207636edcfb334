package za.co.immedia.alchemy.dlc.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import za.co.immedia.alchemy.App;

/**
 * The app's store of downloaded content (an SQLite database): each row names a content id and the path of
 * its decrypted file.
 */
public class OfflineContentDbCache extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "offline_content.db";
    public static final String TABLE = "offline_content";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_DECRYPTED_PATH = "decrypted_path";

    private OfflineContentDbCache(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    /** The store of the running app. */
    public static OfflineContentDbCache getInstance() {
        return new OfflineContentDbCache(App.getInstance());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_ID + " TEXT PRIMARY KEY, " + COLUMN_DECRYPTED_PATH + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The downloaded copy of the content id, or null. */
    public OfflineContent getSingle(String id) {
        if (id == null) {
            return null;
        }
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[] {COLUMN_DECRYPTED_PATH},
                COLUMN_ID + " = ?", new String[] {id}, null, null, null)) {
            return cursor.moveToFirst() ? new OfflineContent(cursor.getString(0)) : null;
        } finally {
            close();
        }
    }
}
