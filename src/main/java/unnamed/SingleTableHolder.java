/*
 * Builds one shared UpbMiniTable at class load and passes SingleTable.table to e as its only
 * argument.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SingleTableHolder {
	public static final UpbMiniTable table;

	static {
		UpbMiniTable t = UpbMiniTable.b("$3");
		table = t;
		t.e(SingleTable.table);
	}
}
