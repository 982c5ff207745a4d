/*
 * Creates one UpbMiniTable from a fixed string, then calls e on it with CommonMessageTable's table
 * in the static initializer.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BuilderSubTable {
    public static final UpbMiniTable miniTable;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.b("$(3");
        miniTable = upbMiniTable;
        upbMiniTable.e(CommonMessageTable.table);
    }
}
