/*
 * Builds ParagraphStyleRun's mini table at class load, then passes ContainerChildTable and
 * WrappedChildTable to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ContainerMessageTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.b("$))33");
        table = upbMiniTable;
        upbMiniTable.e(ContainerChildTable.table, WrappedChildTable.table);
    }
}
