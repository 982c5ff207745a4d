/*
 * Holds a UpbMiniTable from UpbMiniTable.b, handed to e with TextStyleTableThree's and
 * ScalarMiniTable's tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OptionMiniTable
{
    public static final UpbMiniTable miniTable;
    
    static {
        (miniTable = UpbMiniTable.b("$43^!|#")).e(TextStyleTableThree.miniTable, ScalarMiniTable.miniTable);
    }
}
