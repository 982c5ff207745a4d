/*
 * Holds one UpbMiniTable from a c call, created when this class first loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class TableHolderA {
    public static final UpbMiniTable miniTable = UpbMiniTable.c("!1");
}
