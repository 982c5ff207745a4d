/*
 * Static UpbMiniTable from a fixed descriptor string, with no linked tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FillTable {

    public static final UpbMiniTable TABLE = UpbMiniTable.b("$P");
}
