/*
 * Static UpbMiniTable from a descriptor string; class loading passes MiniTableTopLevel.TABLE three
 * times to its e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ListMiniTables {

    public static final UpbMiniTable TABLE = UpbMiniTable.b("$3)33/)/");
    static {
        TABLE.e(MiniTableTopLevel.TABLE, MiniTableTopLevel.TABLE, MiniTableTopLevel.TABLE);
    }
}
