/*
 * Holds a shared mini table built by c, which is passed to ConfigMessageTable's e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ConfigValueTable {
    public static final UpbMiniTable table = UpbMiniTable.c("!)");
}
