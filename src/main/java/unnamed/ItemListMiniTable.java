/*
 * Static UpbMiniTable for ElementsTransitionList; class loading passes ItemMiniTable.miniTable to
 * its e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemListMiniTable {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$G(");
    static {
        TABLE.e(ItemMiniTable.miniTable);
    }
}
