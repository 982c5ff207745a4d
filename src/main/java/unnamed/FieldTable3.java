/*
 * Shared UpbMiniTable built once by UpbMiniTable.c; QuadTable passes it to e twelfth.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class FieldTable3 {
	public static final UpbMiniTable table = UpbMiniTable.c("!)");
}
