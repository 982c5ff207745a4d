/*
 * Holds the list message mini table, built from its string, with no further tables passed to it
 * here.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ListMessageMiniTable {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("$/");
}
