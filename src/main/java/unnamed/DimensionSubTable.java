/*
 * Holds the mini table that SubMessageTable passes to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class DimensionSubTable {
    public static final UpbMiniTable miniTable = UpbMiniTable.c("!)");
}
