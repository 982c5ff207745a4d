/*
 * Holds one UpbMiniTable from UpbMiniTable.b, passed to e with five tables in the order listed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ContentMiniTable
{
    public static final UpbMiniTable miniTable;
    
    static {
        (miniTable = UpbMiniTable.b("$!)!/33b3)33^$|%")).e(ContainerMessageTable.table, BoundsMessageTableHolder.TABLE, ExtentMessageTable.TABLE, SimpleMiniTable.miniTable, ValueMessageTableHolder.TABLE);
    }
}
