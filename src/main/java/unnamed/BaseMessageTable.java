/*
 * Holds one UpbMiniTable built once at class load from a fixed string, then passed the tables of
 * three other holder classes through e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BaseMessageTable {
    public static final UpbMiniTable miniTable;
    static {
        miniTable = UpbMiniTable.b("$!(43/!4");
        miniTable.e(TableHolderA.miniTable, SubTableHolder.miniTable, TableHolderB.miniTable);
    }
}
