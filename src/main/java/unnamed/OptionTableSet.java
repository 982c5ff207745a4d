/*
 * Builds the shared UpbMiniTable for option messages at class load, passing FieldTable4 and
 * OptionTable tables to e in that order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OptionTableSet {
	public static final UpbMiniTable table;

	static {
		UpbMiniTable t = UpbMiniTable.b("$(!/413");
		table = t;
		t.e(FieldTable4.table, OptionTable.table);
	}
}
