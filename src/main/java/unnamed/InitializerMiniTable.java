/*
 * Holds one shared mini table, built once from a fixed string when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class InitializerMiniTable {
    public static final UpbMiniTable mt = UpbMiniTable.b("$1");
}
