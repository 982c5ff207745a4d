/*
 * Builds, once at class load, the mini-table that new PointValue instances use.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PointTable {

    public static final UpbMiniTable table;

    static {
        table = UpbMiniTable.b("$!!");
    }
}
