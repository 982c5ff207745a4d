/*
 * Holds its own UpbMiniTable from a separate c call with the same string as TableHolderA.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class TableHolderC {
    public static final UpbMiniTable miniTable = UpbMiniTable.c("!1");
}
