/*
 * Database callback that creates or drops the index on a table's key column, named after the table
 * with "_key_index" appended.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class KeyIndexMigration implements DatabaseCallback {
   private final int createIndex;
   private final String table;

   public KeyIndexMigration(String table, int createIndex) {
      this.createIndex = createIndex;
      this.table = table;
   }

   @Override
   public final void onCreate(SQLiteDatabase db) {
      String tableName = this.table;
      // Any non-zero createIndex creates the index, and zero drops it. For example, table "logs"
      // gives the index "logs_key_index".
      if (this.createIndex != 0) {
         db.execSQL("CREATE INDEX IF NOT EXISTS " + tableName.concat("_key_index") + " ON " + tableName + " (key)");
      } else {
         db.execSQL("DROP INDEX IF EXISTS ".concat(tableName.concat("_key_index")));
      }
   }
}
