/*
 * Shared UpbMiniTable built once by UpbMiniTable.c; TableRegistry passes it to e first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class FieldTable1 {
	public static final UpbMiniTable table = UpbMiniTable.c("!)");
}
