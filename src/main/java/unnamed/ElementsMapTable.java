/*
 * Mini-table given ElementsSubTable's and ElementsListTable's tables through e; reading
 * ElementsListTable.TABLE first runs that class's static setup.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ElementsMapTable {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$33");
    
    static {        
        ElementsMapTable.TABLE.e(
                ElementsSubTable.TABLE,
                ElementsListTable.TABLE);
    }
}
