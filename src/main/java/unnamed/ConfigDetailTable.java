/*
 * Builds a mini table at class load, stores it, then passes DetailValueTable and
 * DetailExtraValueTable to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ConfigDetailTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.b("$!4!4!!!!^!|#~$|%");
        table = upbMiniTable;
        upbMiniTable.e(DetailValueTable.table, DetailExtraValueTable.table);
    }
}
