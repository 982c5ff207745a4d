/*
 * Builds the meta table from a fixed string, then passes CommonMessageTable's table to e
 * immediately after assigning it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MetaTable {
    public static final UpbMiniTable miniTable;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.b("$13");
        miniTable = upbMiniTable;
        upbMiniTable.e(CommonMessageTable.table);
    }
}
