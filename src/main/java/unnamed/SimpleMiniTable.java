/*
 * Holds a UpbMiniTable from UpbMiniTable.b with no call to e; ContentMiniTable passes it on.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SimpleMiniTable
{
    public static final UpbMiniTable miniTable;
    
    static {
        miniTable = UpbMiniTable.b("$!");
    }
}
