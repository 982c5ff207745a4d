/*
 * Holds a UpbMiniTable from UpbMiniTable.b, handed to e with TextStyleTableOne's and
 * TextStyleTableTwo's tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class StyleMiniTable
{
    public static final UpbMiniTable miniTable;
    
    static {
        (miniTable = UpbMiniTable.b("$!4!4!!!!^!|#~$|%")).e(TextStyleTableOne.miniTable, TextStyleTableTwo.miniTable);
    }
}
