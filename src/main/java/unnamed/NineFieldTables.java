/*
 * Layout used by BaseMessage. Its static block passes nine references to SubMessageTable to e, the
 * same table the BaseMessage getters wrap their children with.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NineFieldTables {
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$333333333");

    static {
        UpbMiniTable innerMiniTable = SubMessageTable.miniTable;
        UpbMiniTable[] tables = { innerMiniTable, innerMiniTable, innerMiniTable,
                innerMiniTable, innerMiniTable, innerMiniTable,
                innerMiniTable, innerMiniTable, innerMiniTable };
        miniTable.e(tables);
    }
}
