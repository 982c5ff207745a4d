/*
 * Builds the dimensions UpbMiniTable from a fixed string. The static block then passes e a
 * nine-entry array: PartLayout's table at indexes 0 to 2, the icon and style tables at 3 and 4,
 * and CommonMessageTable's table at 5 to 8.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class DimensionsTable {
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$3334b43333");

    static {
        UpbMiniTable[] upbMiniTableArray = new UpbMiniTable[9];
        UpbMiniTable upbMiniTable = PartLayout.miniTable;
        upbMiniTableArray[0] = upbMiniTable;
        upbMiniTableArray[1] = upbMiniTable;
        upbMiniTableArray[2] = upbMiniTable;
        upbMiniTableArray[3] = IconTable.miniTable;
        upbMiniTableArray[4] = StyleTable.miniTable;
        upbMiniTableArray[5] = CommonMessageTable.table;
        upbMiniTableArray[6] = CommonMessageTable.table;
        upbMiniTableArray[7] = CommonMessageTable.table;
        upbMiniTableArray[8] = CommonMessageTable.table;
        miniTable.e(upbMiniTableArray);
    }
}
