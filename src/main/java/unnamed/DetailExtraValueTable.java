/*
 * Holds a shared mini table built by c, which is passed to ConfigDetailTable's e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class DetailExtraValueTable {
    public static final UpbMiniTable table = UpbMiniTable.c("!AA");
}
