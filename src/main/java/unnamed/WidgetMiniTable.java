/*
 * Holds a UpbMiniTable from UpbMiniTable.b, handed to e with PointMiniTable.TABLE; TextMessage3
 * uses it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class WidgetMiniTable
{
    public static final UpbMiniTable miniTable;
    
    static {
        (miniTable = UpbMiniTable.b("$))13")).e(PointMiniTable.TABLE);
    }
}
