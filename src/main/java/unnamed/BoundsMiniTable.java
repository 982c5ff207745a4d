/*
 * Static UpbMiniTable from a descriptor string; class loading passes the flags, color and
 * root-flag tables to its e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BoundsMiniTable {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$!333^!|#|$|%");
    static {
        TABLE.e(FlagsMiniTable.TABLE, ColorMiniTable.TABLE, ElementsRootFlagTable.TABLE);
    }
}
