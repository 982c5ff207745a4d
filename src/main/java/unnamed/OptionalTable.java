/*
 * Shared UpbMiniTable built by UpbMiniTable.c; QuadTable passes it to e second.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class OptionalTable {
	public static final UpbMiniTable table = UpbMiniTable.c("!)");
}
