/*
 * Holds a UpbMiniTable from UpbMiniTable.b, handed to e with ListItemTableTwo's table;
 * ContainerMessage11 wraps its sub-message with it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ValueMiniTable
{
    public static final UpbMiniTable miniTable;
    
    static {
        (miniTable = UpbMiniTable.b("$!4")).e(ListItemTableTwo.miniTable);
    }
}
