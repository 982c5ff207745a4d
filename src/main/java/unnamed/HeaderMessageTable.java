/*
 * Creates the header mini table that CacheRecord2.getHeader wraps with, and passes e two
 * PlainMessageTable tables plus HeaderSubTable's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class HeaderMessageTable {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("$334");

    static {
        MINI_TABLE.e(new UpbMiniTable[]{PlainMessageTable.table, PlainMessageTable.table, HeaderSubTable.MINI_TABLE});
    }
}
