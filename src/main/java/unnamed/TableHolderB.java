/*
 * Holds its own UpbMiniTable from a separate c call with the same string as TableHolderA.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class TableHolderB {
    public static final UpbMiniTable miniTable = UpbMiniTable.c("!1");
}
