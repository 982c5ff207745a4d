/*
 * Holds one UpbMiniTable built at class load, then passed TableHolderD's table through e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SubTableHolder {
    public static final UpbMiniTable miniTable;
    static {
        miniTable = UpbMiniTable.b("$4+");
        miniTable.e(TableHolderD.miniTable);
    }
}
