/*
 * Holds a UpbMiniTable from UpbMiniTable.b, handed to e with WrapperMiniTable's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SingleChildMiniTable
{
    public static final UpbMiniTable miniTable;
    
    static {
        (miniTable = UpbMiniTable.b("$3")).e(WrapperMiniTable.miniTable);
    }
}
