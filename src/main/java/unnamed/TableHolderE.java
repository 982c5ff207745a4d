/*
 * Holds its own UpbMiniTable from a separate c call with the same string as TableHolderD.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class TableHolderE {
    public static final UpbMiniTable miniTable = UpbMiniTable.c("!)");
}
