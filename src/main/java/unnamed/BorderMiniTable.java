/*
 * Holds a static UpbMiniTable from b on a descriptor string, then passes two tables to its e at
 * class load.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BorderMiniTable {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$Ga3");
    static {
        TABLE.e(TransitionTables.table, LabelMessageTable.TABLE);
    }
}
