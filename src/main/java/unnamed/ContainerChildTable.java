/*
 * Builds a mini table at class load, then passes ChildValueTable to e; ParagraphStyleRun.getSub
 * reads with it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ContainerChildTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.b("$4))");
        table = upbMiniTable;
        upbMiniTable.e(ChildValueTable.table);
    }
}
