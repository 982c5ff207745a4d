/*
 * Shared UpbMiniTable for UpbPairMessage and GroupMessageFactory, built at class load with
 * FieldTable1, then MessageTable twice, passed to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TableRegistry {
	public static final UpbMiniTable table;

	static {
		UpbMiniTable t = UpbMiniTable.b("$433");
		table = t;
		t.e(FieldTable1.table, MessageTable.table, MessageTable.table);
	}
}
