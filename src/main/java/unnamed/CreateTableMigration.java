/*
 * Database callback that creates the named table if it is missing. The table has an autoincrement
 * insertion order, a text key, a required blob value and a required integer sort value.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class CreateTableMigration implements DatabaseCallback {
   private final String table;

   public CreateTableMigration(String table) {
      this.table = table;
   }

   @Override
   public final void onCreate(SQLiteDatabase db) {
      String query = "CREATE TABLE IF NOT EXISTS " + this.table + " (insertionOrder INTEGER PRIMARY KEY AUTOINCREMENT,key TEXT KEY,value BLOB NOT NULL,sortingValue INTEGER NOT NULL)";
      db.execSQL(query);
   }
}
