/*
 * Shared UpbMiniTable built by UpbMiniTable.b; Item2Table passes it to e, and ItemListBuilder
 * loads item lists with it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ValueTable {
	public static final UpbMiniTable table = UpbMiniTable.b("%(/");
}
