/*
 * Builds one shared UpbMiniTable at class load and passes SubmessageTable.table to its e method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChildTableHolder {
	public static final UpbMiniTable table;

	static {
		UpbMiniTable t = UpbMiniTable.b("$G1");
		table = t;
		t.e(SubmessageTable.table);
	}
}
