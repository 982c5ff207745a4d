/*
 * Shared UpbMiniTable built by UpbMiniTable.c; QuadTable passes it to e ninth.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class TextFieldTable {
	public static final UpbMiniTable table = UpbMiniTable.c("!1");
}
