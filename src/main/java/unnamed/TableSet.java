/*
 * Builds SectionMessage3's mini table, then passes SectionTable twice and
 * AttachmentTable.miniTable to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TableSet {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.b("$334");
        table = upbMiniTable;
        upbMiniTable.e(SectionTable.table, SectionTable.table, AttachmentTable.miniTable);
    }
}
