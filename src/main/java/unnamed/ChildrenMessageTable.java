/*
 * Builds the mini-table ChildrenMessage is read with and, at class load, passes it five other
 * tables through e in a fixed order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChildrenMessageTable {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$33333");

    static {
        TABLE.e(PMessageTableHolderTwo.table, ConfigMiniTable.TABLE, AnnotationMessageTable.table, TextMiniTable2.TABLE, ExtraMessageTable.TABLE);
    }
}
