/*
 * Creates the triplet mini table and passes e three SecondEntryTable tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TripletMessageTable {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("$333");

    static {
        MINI_TABLE.e(new UpbMiniTable[]{SecondEntryTable.MINI_TABLE, SecondEntryTable.MINI_TABLE, SecondEntryTable.MINI_TABLE});
    }
}
