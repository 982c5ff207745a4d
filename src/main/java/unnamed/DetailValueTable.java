/*
 * Shared mini table built by c, which ConfigDetailTable and ConfigMessageTable pass to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class DetailValueTable {
    public static final UpbMiniTable table = UpbMiniTable.c("!AA");
}
