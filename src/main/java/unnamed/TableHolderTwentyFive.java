/*
 * Builds a UpbMiniTable with UpbMiniTable.b, then passes TableHolderTwentyFour's and
 * TableHolderTwentySix's tables to its e method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TableHolderTwentyFive {
  public static final UpbMiniTable table = UpbMiniTable.b("$33");

  static {
    table.e(TableHolderTwentyFour.table, TableHolderTwentySix.table);
  }
}
