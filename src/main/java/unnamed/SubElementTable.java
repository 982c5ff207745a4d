/*
 * Builds the sub-element table from a fixed string, then hands e a nineteen-entry array. Indexes
 * 0, 7 and 8 hold NineFieldTables; 1 to 6 and 12 hold SubMessageTable; 11, 13 and 17 hold
 * ExtraTable. Indexes 9, 10, 14, 15, 16 and 18 hold the name, flag, child, value, size and trailer
 * tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SubElementTable {
    public static final UpbMiniTable miniTable;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.b("$333333333444!!344!444b3");
        miniTable = upbMiniTable;
        UpbMiniTable[] upbMiniTableArray = new UpbMiniTable[19];
        upbMiniTableArray[0] = NineFieldTables.miniTable;
        UpbMiniTable upbMiniTable2 = SubMessageTable.miniTable;
        upbMiniTableArray[1] = upbMiniTable2;
        upbMiniTableArray[2] = upbMiniTable2;
        upbMiniTableArray[3] = upbMiniTable2;
        upbMiniTableArray[4] = upbMiniTable2;
        upbMiniTableArray[5] = upbMiniTable2;
        upbMiniTableArray[6] = upbMiniTable2;
        // The chained assignment stores the same table at indexes 7 and 8.
        upbMiniTableArray[8] = upbMiniTableArray[7] = NineFieldTables.miniTable;
        upbMiniTableArray[9] = NameTable.miniTable;
        upbMiniTableArray[10] = FlagTable.miniTable;
        upbMiniTableArray[11] = ExtraTable.miniTable;
        upbMiniTableArray[12] = SubMessageTable.miniTable;
        // upbMiniTable3 keeps ExtraTable's table so that index 17 can reuse it.
        UpbMiniTable upbMiniTable3 = upbMiniTableArray[13] = ExtraTable.miniTable;
        upbMiniTableArray[14] = ChildTable.miniTable;
        upbMiniTableArray[15] = SubElementValueTable.miniTable;
        upbMiniTableArray[16] = SizeTable.miniTable;
        upbMiniTableArray[17] = upbMiniTable3;
        upbMiniTableArray[18] = SubElementTrailerTable.miniTable;
        upbMiniTable.e(upbMiniTableArray);
    }
}
