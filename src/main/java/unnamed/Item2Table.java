/*
 * Shared UpbMiniTable for UpbItemsMessage, built at class load with ValueTable.table passed to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class Item2Table {
	public static final UpbMiniTable table;

	static {
		UpbMiniTable t = UpbMiniTable.b("$G");
		table = t;
		t.e(ValueTable.table);
	}
}
