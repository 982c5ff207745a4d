/*
 * Shared UpbMiniTable for ChildMessageBase, built at class load with Item2Table.table passed to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SubmessageTable {
	public static final UpbMiniTable table;

	static {
		UpbMiniTable t = UpbMiniTable.b("%(3");
		table = t;
		t.e(Item2Table.table);
	}
}
