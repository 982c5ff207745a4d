/*
 * Builds the item table from a fixed string, then passes ItemsTable's table to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemBaseTable {
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$Pa13");

    static {
        miniTable.e(ItemsTable.miniTable);
    }
}
