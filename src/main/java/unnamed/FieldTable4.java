/*
 * Shared UpbMiniTable built once by UpbMiniTable.c; OptionTableSet passes it to e first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class FieldTable4 {
	public static final UpbMiniTable table = UpbMiniTable.c("!$");
}
