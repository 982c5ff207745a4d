/*
 * Holds a mini table built by b, which is passed to ConfigGroupTable's e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GroupEntryTable {
    public static final UpbMiniTable table = UpbMiniTable.b("$!!!!!!!!!!!!");
}
