/*
 * Holds a UpbMiniTable from UpbMiniTable.b, handed to e with the three tables UnionMessage2 picks
 * between.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MultiTypeMiniTable
{
    public static final UpbMiniTable miniTable;
    
    static {
        (miniTable = UpbMiniTable.b("$333^!|#|$")).e(IntMiniTable.miniTable, PairMiniTable.miniTable, NestedMiniTable.miniTable);
    }
}
