/*
 * Holds the shared mini-table RootMessage2 uses when reading its mode sub-message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ModeTable {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$P");
}
