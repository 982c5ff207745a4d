/*
 * Layout for BaseMessage children; its static block gives e a single sub-table, DimensionSubTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SubMessageTable {
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$!4");

    static {
        UpbMiniTable innerMiniTable = DimensionSubTable.miniTable;
        UpbMiniTable[] tables = { innerMiniTable };
        miniTable.e(tables);
    }
}
