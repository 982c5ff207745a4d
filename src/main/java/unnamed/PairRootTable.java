/*
 * Builds one shared mini-table at class load, then passes it ChildTables' and LeafTable's tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PairRootTable {
   public static final UpbMiniTable table;

   static {
      UpbMiniTable miniTable = UpbMiniTable.b("$33");
      table = miniTable;
      miniTable.e(ChildTables.table, LeafTable.table);
   }
}
