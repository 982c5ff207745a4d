/*
 * Holds one mini table built through UpbMiniTable.c, which HeaderMessageTable hands on as its
 * third entry.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class HeaderSubTable {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.c("!)");
}
