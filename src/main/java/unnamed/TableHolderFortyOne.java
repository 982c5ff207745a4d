/*
 * Builds a UpbMiniTable with UpbMiniTable.b, then passes TableHolderThree's table to its e method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TableHolderFortyOne {

    public static final UpbMiniTable table = UpbMiniTable.b("$3^!");

  static {
    table.e(
        TableHolderThree.table);
  }
}
