/*
 * Builds TripleBase's shared UpbMiniTable at class load, passing e TripleEntryTable,
 * TripleMiddleTable and then TripleEntryTable again.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TripleTable {
	public static final UpbMiniTable table;

	static {
		UpbMiniTable t = UpbMiniTable.b("$3((3!3");
		table = t;
		t.e(TripleEntryTable.table, TripleMiddleTable.table, TripleEntryTable.table);
	}
}
