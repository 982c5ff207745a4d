/*
 * Builds a mini table from its encoded string and, when the class loads, links NestedTable.table
 * to it nine times. That matches the nine NestedTable submessages ComplexMessage4 reads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class WideTable {
  public static final UpbMiniTable table = UpbMiniTable.b("$333333333");

  static {
    table.e(new UpbMiniTable[] {
      NestedTable.table,
      NestedTable.table,
      NestedTable.table,
      NestedTable.table,
      NestedTable.table,
      NestedTable.table,
      NestedTable.table,
      NestedTable.table,
      NestedTable.table
    });
  }
}
