/*
 * Holds the shared mini-table StringFieldMessage is built on and takes its descriptors from
 * through d.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class StringFieldMessageTable {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$1E1E");
}
