package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Provides readable and writable instances of {@link SQLiteDatabase}.
 */
public interface DatabaseSource {
    /**
     * Callers use the writable instance for changes.
     */
    SQLiteDatabase getWritableDatabase();

    SQLiteDatabase getReadableDatabase();
}
