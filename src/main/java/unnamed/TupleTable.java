/*
 * Shared UpbMiniTable built by UpbMiniTable.c; QuadTable passes it to e fifth.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class TupleTable {
	public static final UpbMiniTable table = UpbMiniTable.c("!)");
}
