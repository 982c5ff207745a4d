/*
 * Holds one shared mini-table built from a fixed descriptor string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CounterMessageTable {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$1");
}
