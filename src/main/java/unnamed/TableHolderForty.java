/*
 * Builds NamedMessage2's default table with UpbMiniTable.b, then passes TableHolderFortyEight's
 * and TableHolderThirtyNine's tables to its e method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TableHolderForty {

    public static final UpbMiniTable table = UpbMiniTable.b("$331");

  static {
    table.e(
        TableHolderFortyEight.table,
        TableHolderThirtyNine.table);
  }
}
