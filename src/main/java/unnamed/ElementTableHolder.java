/*
 * Builds a mini table from its string. The static block passes ChildTableHolder.table to e as a
 * one-element array.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ElementTableHolder {
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$/3");

    static {
        UpbMiniTable innerMiniTable = ChildTableHolder.table;
        UpbMiniTable[] tables = { innerMiniTable };
        miniTable.e(tables);
    }
}
