/*
 * Builds a mini table at class load, then passes ChildValueTable and ContainerChildTable to e;
 * ContainerMessageTable passes it on.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class WrappedChildTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.b("$4G))");
        table = upbMiniTable;
        upbMiniTable.e(ChildValueTable.table, ContainerChildTable.table);
    }
}
