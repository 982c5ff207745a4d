package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SingleTable {
	/**
	 * Layout for SingleTableTextMessage. SingleTableHolder links it as its only sub-table.
	 */
	public static final UpbMiniTable table = UpbMiniTable.b("$1");
}
