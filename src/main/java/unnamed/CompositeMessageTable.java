/*
 * Creates the composite mini table and passes e two TripletMessageTable tables followed by one
 * SecondEntryTable table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CompositeMessageTable {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("$333");

    static {
        MINI_TABLE.e(new UpbMiniTable[]{TripletMessageTable.MINI_TABLE, TripletMessageTable.MINI_TABLE, SecondEntryTable.MINI_TABLE});
    }
}
