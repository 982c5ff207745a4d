/*
 * Holds one UpbMiniTable built at class load, then passed ExtraMessageTable's and
 * LinkedMessageTable's tables through e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class DataMessageTable {
    public static final UpbMiniTable miniTable;
    static {
        miniTable = UpbMiniTable.b("$33!");
        miniTable.e(ExtraMessageTable.miniTable, LinkedMessageTable.miniTable);
    }
}
