/*
 * Builds a mini table at class load, stores it, then passes StandaloneValueTable.table to its e
 * method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class StandaloneTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.b("$!4");
        table = upbMiniTable;
        upbMiniTable.e(StandaloneValueTable.table);
    }
}
