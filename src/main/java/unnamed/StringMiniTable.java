/*
 * Static UpbMiniTable used to read ShapeMessage's name; no tables are linked here.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class StringMiniTable {

    public static final UpbMiniTable TABLE = UpbMiniTable.b("$P");
}
