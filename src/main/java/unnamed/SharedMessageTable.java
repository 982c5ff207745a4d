/*
 * Holds one UpbMiniTable built at class load, then passed NestedMessageTable's table through e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SharedMessageTable {
    public static final UpbMiniTable miniTable;
    static {
        miniTable = UpbMiniTable.b("$/3");
        miniTable.e(NestedMessageTable.table);
    }
}
