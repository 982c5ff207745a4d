/*
 * Shared UpbMiniTable referenced by the bounds, margin and flags-or-color message code.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ColorMiniTable {

    public static final UpbMiniTable TABLE = UpbMiniTable.b("$!!");
}
