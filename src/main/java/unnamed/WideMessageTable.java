/*
 * Creates the wide mini table from its string. The static block then passes e six sub-tables, with
 * WideRepeatedSubTable in positions three, four and six.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class WideMessageTable {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("$+!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!444!!444)!");

    static {
        MINI_TABLE.e(new UpbMiniTable[]{WideFirstSubTable.MINI_TABLE, WideSecondSubTable.MINI_TABLE, WideRepeatedSubTable.MINI_TABLE, WideRepeatedSubTable.MINI_TABLE, WideFifthSubTable.MINI_TABLE, WideRepeatedSubTable.MINI_TABLE});
    }
}
