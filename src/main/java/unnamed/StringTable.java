/*
 * Builds, once at class load; StringValue takes its field descriptor from it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class StringTable {

    public static final UpbMiniTable table;

    static {
        table = UpbMiniTable.b("$1");
    }
}
