/*
 * Builds, once at class load, a mini-table from the same descriptor string that ScalarTable uses.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SingleValueTable {

    public static final UpbMiniTable table;

    static {
        table = UpbMiniTable.b("$P");
    }
}
