/*
 * Holds the UpbMiniTable from UpbMiniTable.b, handed to e with ImageTableTwo's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemMiniTable
{
    public static final UpbMiniTable miniTable;
    
    static {
        (miniTable = UpbMiniTable.b("$4))")).e(ImageTableTwo.miniTable);
    }
}
