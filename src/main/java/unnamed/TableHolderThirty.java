/*
 * Builds a UpbMiniTable with UpbMiniTable.b, then passes four holders' tables to its e method in a
 * fixed order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TableHolderThirty {
  public static final UpbMiniTable table = UpbMiniTable.b("$4444");

  static {
    table.e(
        TableHolderThirtyThree.table,
        TableHolderThirtyOne.table,
        TableHolderThirtyTwo.table,
        TableHolderThirtyFour.table);
  }
}
