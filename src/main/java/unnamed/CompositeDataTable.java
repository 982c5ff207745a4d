/*
 * Builds CompositeData's mini table at class load, then hands e five tables, including the three
 * that CompositeData's getters pass to getMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CompositeDataTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.b("$!)!/33b3)33^$|%");
        table = upbMiniTable;
        upbMiniTable.e(ListMessageTable.table, TableF.table, CompositeValueTable.miniTable, CompositeExtraTable.table, CompositeAttachmentTable.table);
    }
}
