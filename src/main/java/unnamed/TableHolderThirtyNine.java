/*
 * Builds the table CategoryMessage's one-int constructor uses, with UpbMiniTable.b, then passes
 * three holders' tables to its e method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TableHolderThirtyNine {
    public static final UpbMiniTable table = UpbMiniTable.b("$)334^!|#");

    static {
      table.e(
          TableHolderFortySix.table,
          TableHolderFortyFive.table,
          TableHolderThirtyEight.table);
    }
}
