/*
 * Builds a shared mini-table and, at class load, hands it CounterMessageTable's table through e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CounterSetMessageTable {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$3");

    static {
        TABLE.e(CounterMessageTable.TABLE);
    }
}
