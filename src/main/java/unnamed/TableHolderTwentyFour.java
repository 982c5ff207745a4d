/*
 * Builds a UpbMiniTable with UpbMiniTable.b, then passes TableHolderTwentySeven's table to its e
 * method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TableHolderTwentyFour {
  public static final UpbMiniTable table = UpbMiniTable.b("$G/");

  static {
    table.e(
        TableHolderTwentySeven.table);
  }
}
