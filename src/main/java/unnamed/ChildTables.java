/*
 * Builds one shared mini-table at class load, then hands it LeafTable2's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChildTables {
   public static final UpbMiniTable table;

   static {
      UpbMiniTable miniTable = UpbMiniTable.b("$3)");
      table = miniTable;
      miniTable.e(LeafTable2.table);
   }
}
