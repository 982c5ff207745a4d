/*
 * Holds a shared mini-table used for CardSizeMessage's left and right and for several RootMessage2
 * children.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LabelMessageTable {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$P");
}
