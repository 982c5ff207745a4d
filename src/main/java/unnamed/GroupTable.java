/*
 * Builds one shared UpbMiniTable at class load and passes TextMiniTable.miniTable to e; QuadTable
 * lists it first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GroupTable {
	public static final UpbMiniTable table;

	static {
		UpbMiniTable t = UpbMiniTable.b("$G");
		table = t;
		t.e(TextMiniTable.miniTable);
	}
}
