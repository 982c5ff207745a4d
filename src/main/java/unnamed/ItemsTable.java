/*
 * Builds a table from a fixed string, then passes ItemEntryTable's table to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemsTable {
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$4");

    static {
        miniTable.e(ItemEntryTable.miniTable);
    }
}
