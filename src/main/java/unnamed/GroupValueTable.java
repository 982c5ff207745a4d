/*
 * Holds a mini table built by c, which is passed to ConfigGroupTable's e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class GroupValueTable {
    public static final UpbMiniTable table = UpbMiniTable.c("!AA$");
}
