/*
 * Database helper that serves migrations by index from a fixed list and turns write-ahead logging
 * on or off according to a constructor flag.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import com.google.common.collect.ImmutableList;

public class WalDatabaseHelper extends MigratingDatabaseHelper {
   private final ImmutableList migrations;
   private final boolean writeAheadLogging;

   public WalDatabaseHelper(Context context, String name, List listOfMigrations, boolean enableWriteAheadLogging) {
      super(context, name, listOfMigrations.size());
      // copyOf takes a snapshot, so later changes to the caller's list do not alter the migrations
      // served.
      migrations = ImmutableList.copyOf(listOfMigrations);
      writeAheadLogging = enableWriteAheadLogging;
   }

   @Override
   protected final DatabaseCallback getMigration(int index) {
      return (DatabaseCallback)migrations.get(index);
   }

   @Override
   public final void onConfigure(SQLiteDatabase db) {
      if (writeAheadLogging) {
         // synchronous is set to NORMAL only when WAL was actually enabled, so a database that
         // refuses WAL keeps its current synchronous setting.
         if (db.enableWriteAheadLogging()) {
            db.execSQL("PRAGMA synchronous = NORMAL");
         }
      } else {
         db.disableWriteAheadLogging();
      }
   }
}
