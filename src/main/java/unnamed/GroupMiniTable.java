/*
 * Holds the UpbMiniTable from UpbMiniTable.b, handed to e with ImageTableTwo's and ItemMiniTable's
 * tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GroupMiniTable
{
    public static final UpbMiniTable miniTable;
    
    static {
        (miniTable = UpbMiniTable.b("$4G))")).e(ImageTableTwo.miniTable, ItemMiniTable.miniTable);
    }
}
