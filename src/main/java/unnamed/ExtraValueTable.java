/*
 * Holds one shared mini table built once by UpbMiniTable.c.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtraValueTable {
    public static final UpbMiniTable table = UpbMiniTable.c("!=$");
}
