/*
 * Holds one UpbMiniTable built once at class load from a fixed string, then passed nine tables
 * through e, with NestedMessageTable's table three times in a row.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CompositeListTable {
    public static final UpbMiniTable miniTable;
    static {
        miniTable = UpbMiniTable.b("$433//333433");
        miniTable.e(TableHolderE.miniTable, ExtraMessageTable.miniTable, LinkedMessageTable.miniTable, NestedMessageTable.table, NestedMessageTable.table, NestedMessageTable.table, TableHolderC.miniTable, BaseMessageTable.miniTable, OptionsMessageTable.miniTable);
    }
}
