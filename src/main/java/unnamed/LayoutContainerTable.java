/*
 * Builds the mini-table ContainerMessage12 is allocated and read with and, at class load, hands it
 * LayoutMessageTable's table through e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LayoutContainerTable {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$=7!3^$|%");

    static {
        TABLE.e(LayoutMessageTable.TABLE);
    }
}
