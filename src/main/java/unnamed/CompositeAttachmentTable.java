/*
 * Builds a mini table with b at class load, stores it in the public field, then passes
 * AttachmentTable.miniTable to its e method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CompositeAttachmentTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.b("$=7!!4!");
        table = upbMiniTable;
        upbMiniTable.e(AttachmentTable.miniTable);
    }
}
