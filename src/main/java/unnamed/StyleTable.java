/*
 * Holds one package-private UpbMiniTable, created by UpbMiniTable.c at class load.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class StyleTable {
    public static final UpbMiniTable miniTable = UpbMiniTable.c("!)");
}
