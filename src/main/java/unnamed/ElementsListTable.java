/*
 * Mini-table whose static block, run right after TABLE is set, passes it FlagsMiniTable's table
 * twice and ToggleMiniTable's table through e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ElementsListTable {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$)))!33)3!!!");
    
    static {        
        ElementsListTable.TABLE.e(
                FlagsMiniTable.TABLE,
                FlagsMiniTable.TABLE,
                ToggleMiniTable.TABLE);
    }
}
