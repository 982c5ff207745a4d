/*
 * Holds a mini table built by c, which is passed to StandaloneTable's e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class StandaloneValueTable {
    public static final UpbMiniTable table = UpbMiniTable.c("!)");
}
