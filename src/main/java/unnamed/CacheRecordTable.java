package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Creates the mini table for CacheRecord2 and, in the static block, passes e its 25 sub-tables in
 * a fixed order.
 */
public final class CacheRecordTable {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("$3333333333333333a3333a33333");

    static {
        // The literal fixes each index. CacheEntryContainerTable fills positions 10 to 13 and 15,
        // NineFieldTables fills 5, HeaderMessageTable fills 22, and PlainMessageTable fills the
        // rest; moving an entry changes what e sees at that index.
        UpbMiniTable[] subs = new UpbMiniTable[]{
                PlainMessageTable.table,
                PlainMessageTable.table,
                PlainMessageTable.table,
                PlainMessageTable.table,
                NineFieldTables.miniTable,
                PlainMessageTable.table,
                PlainMessageTable.table,
                PlainMessageTable.table,
                PlainMessageTable.table,
                CacheEntryContainerTable.table,
                CacheEntryContainerTable.table,
                CacheEntryContainerTable.table,
                CacheEntryContainerTable.table,
                PlainMessageTable.table,
                CacheEntryContainerTable.table,
                PlainMessageTable.table,
                PlainMessageTable.table,
                PlainMessageTable.table,
                PlainMessageTable.table,
                PlainMessageTable.table,
                PlainMessageTable.table,
                HeaderMessageTable.MINI_TABLE,
        PlainMessageTable.table,
        PlainMessageTable.table,
        PlainMessageTable.table
    };
        MINI_TABLE.e(subs);
    }
}
