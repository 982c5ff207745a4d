/*
 * Shared UpbMiniTable built once by UpbMiniTable.c; QuadTable passes it to e sixth.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class FieldTable2 {
	public static final UpbMiniTable table = UpbMiniTable.c("!1");
}
