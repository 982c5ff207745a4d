/*
 * Holds one public UpbMiniTable, built at class load from a fixed string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RootTable {
    public static final UpbMiniTable ROOT_TABLE = UpbMiniTable.b("$P");
}
