/*
 * Builds ListMessage5's mini table at class load, then passes TableSet.table to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ListMessageTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.b("$=7!3^$|%");
        table = upbMiniTable;
        upbMiniTable.e(TableSet.table);
    }
}
