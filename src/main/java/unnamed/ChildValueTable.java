/*
 * Holds a shared mini table, built by c, that ContainerChildTable and WrappedChildTable pass to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ChildValueTable {
    public static final UpbMiniTable table = UpbMiniTable.c("!)");
}
