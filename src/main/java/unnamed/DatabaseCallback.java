/*
 * Callback receiving an SQLiteDatabase through a single onCreate method.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseCallback {
    void onCreate(SQLiteDatabase db);
}
