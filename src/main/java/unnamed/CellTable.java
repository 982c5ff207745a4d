/*
 * Shared UpbMiniTable that Cell's no-argument constructor uses; no tables are linked here.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CellTable {

    public static final UpbMiniTable TABLE = UpbMiniTable.b("$1<");
}
