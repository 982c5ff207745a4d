/*
 * Builds the mini table used by OneofMessage5 and links the tables for cases 1, 2 and 3, in that
 * order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OneofTables {
  public static final UpbMiniTable miniTable;
  static {
    miniTable = UpbMiniTable.b("$333^!|#|$");
    miniTable.e(ScalarTables.miniTable, Case2Tables.table, SimpleTables.miniTable);
  }
}
