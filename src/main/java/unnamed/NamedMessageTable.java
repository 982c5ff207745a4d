/*
 * Builds the mini table UpbNamedMessage uses, then passes NamedChildTable.miniTable to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NamedMessageTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.b("$))13");
        table = upbMiniTable;
        upbMiniTable.e(NamedChildTable.miniTable);
    }
}
