/*
 * Builds the table UpbOptionsMessage's no-argument constructor uses, with UpbMiniTable.b, then
 * passes seven holders' tables to its e method in a fixed order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TableHolderTwentyTwo {
    public static final UpbMiniTable table =
	UpbMiniTable.b(
		       "$P0b33H3/3//3/4/");

    static {
	table.e(
		TableHolderFortyThree.table,
		TableHolderTwo.table,
		TableHolderTwentyNine.table,
		TableHolderFiftyThree.table,
		TableHolderFiftyTwo.table,
		TableHolderTwentyFive.table,
		TableHolderFortyFour.table);
    }
}
