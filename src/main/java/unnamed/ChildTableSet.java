/*
 * Builds the shared UpbMiniTable read by UpbOptionalFieldsMessage at class load, passing e five
 * tables in order, from OptionalGTable through LastChildTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChildTableSet {
	public static final UpbMiniTable table;

	static {
		UpbMiniTable t = UpbMiniTable.b("$33333");
		table = t;
		t.e(OptionalGTable.table, OptionalDTable.table, OptionalETable.miniTable, OptionalFTable.table, LastChildTable.table);
	}
}
