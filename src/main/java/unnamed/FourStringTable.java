/*
 * Mini table used by FourStringMessage and ListTextTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FourStringTable {
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$1111/");
}
