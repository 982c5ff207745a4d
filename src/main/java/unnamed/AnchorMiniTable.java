/*
 * Builds the mini table once at class load, then links it to the dimensions and offset tables
 * through e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class AnchorMiniTable {
    public static final UpbMiniTable MINI_TABLE;

    static {
        UpbMiniTable miniTable = UpbMiniTable.b("$33/");
        MINI_TABLE = miniTable;
        miniTable.e(DimensionsMiniTable.MINI_TABLE, OffsetMiniTable.TABLE);
    }
}
