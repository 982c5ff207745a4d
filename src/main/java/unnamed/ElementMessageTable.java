/*
 * Builds a shared mini-table and, at class load, hands it DetailTables' table through e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ElementMessageTable {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$G");

    static {
        TABLE.e(DetailTables.TABLE);
    }
}
