/*
 * Builds the mini table for ChildMessage and links ValueTables.table, the table that getValue
 * reads its child with.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SingleFieldTables {
  public static final UpbMiniTable miniTable;
  static {
    miniTable = UpbMiniTable.b("$3");
    miniTable.e(ValueTables.table);
  }
}
