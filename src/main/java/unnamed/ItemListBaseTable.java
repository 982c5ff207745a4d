/*
 * Builds the ItemListBase layout. On first use it passes eleven sub-tables to e, in the order
 * written: MessageTables2 twice, ChildTableHolder.table five times, and four other tables once
 * each.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemListBaseTable {
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$33333a/4(434)///4(E3");

    static {
        UpbMiniTable innerMiniTable = MessageTables2.miniTable;
        UpbMiniTable listTextMiniTable = ChildTableHolder.table;
        UpbMiniTable[] tables = { innerMiniTable, innerMiniTable, listTextMiniTable,
            listTextMiniTable, listTextMiniTable, TagMiniTableHolder.miniTable,
                TinyTableTwo.miniTable, listTextMiniTable, SingleFieldMiniTable.miniTable,
                NameMiniTableHolder.miniTable, listTextMiniTable };
        miniTable.e(tables);
    }
}
