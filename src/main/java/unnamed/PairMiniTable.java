/*
 * Holds the UpbMiniTable from UpbMiniTable.b that UnionMessage2 uses for case two.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PairMiniTable
{
    public static final UpbMiniTable miniTable;
    
    static {
        miniTable = UpbMiniTable.b("$))");
    }
}
