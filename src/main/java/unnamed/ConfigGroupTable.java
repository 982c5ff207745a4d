/*
 * Builds a mini table at class load, stores it, then passes GroupValueTable and GroupEntryTable to
 * e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ConfigGroupTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.b("$43^!|#");
        table = upbMiniTable;
        upbMiniTable.e(GroupValueTable.table, GroupEntryTable.table);
    }
}
