/*
 * Holds the UpbMiniTable from UpbMiniTable.b that UnionMessage2 uses for case three.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NestedMiniTable
{
    public static final UpbMiniTable miniTable;
    
    static {
        miniTable = UpbMiniTable.b("$==");
    }
}
