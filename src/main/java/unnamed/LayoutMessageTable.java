/*
 * Builds the mini-table for ContainerMessage12's case-4 sub-message and hands it three tables
 * through e, passing FlagsMiniTable's table twice.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LayoutMessageTable {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$334");

    static {
        UpbMiniTable[] tables = new UpbMiniTable[]{FlagsMiniTable.TABLE, FlagsMiniTable.TABLE, SliderTableTwo.TABLE};
        TABLE.e(tables);
    }
}
