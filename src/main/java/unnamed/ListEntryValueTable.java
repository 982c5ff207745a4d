/*
 * Holds a mini table built by c, which is passed to TableF's e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ListEntryValueTable {
    public static final UpbMiniTable table = UpbMiniTable.c("!AAA$");
}
