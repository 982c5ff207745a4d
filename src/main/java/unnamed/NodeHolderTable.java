/*
 * Builds the NodeHolder mini-table and links the child table at class load.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NodeHolderTable {
  public static final UpbMiniTable miniTable = UpbMiniTable.b("$3");

	static {
		miniTable.e(ChildTableHolder.table);
	}
}
