/*
 * Exposes one UpbMiniTable, built once at class load from a fixed string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BuilderTable {
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$!!");
}
