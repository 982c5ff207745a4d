/*
 * Layout for ListTextBase. e receives MessageTables2, then FourStringTable, the tables behind its
 * list and text child types.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ListTextTable {
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$3((/(3(");

    static {
        UpbMiniTable[] tables = { MessageTables2.miniTable, FourStringTable.miniTable};
        miniTable.e(tables);
    }
}
