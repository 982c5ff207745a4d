/*
 * Shared UpbMiniTable built by UpbMiniTable.b; OptionTableSet passes it to e second.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OptionTable {
	public static final UpbMiniTable table = UpbMiniTable.b("$/!");
}
