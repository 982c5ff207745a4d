/*
 * Static UpbMiniTable used by ImageMessage2's no-argument constructor; at class load its e
 * receives nine tables in a fixed order, the label table three times.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ElementsMarginMiniTable {

    public static final UpbMiniTable TABLE = UpbMiniTable.b("$433//333433");
    static {
        TABLE.e(ElementsAnimTable.TABLE, FlagsMiniTable.TABLE, ColorMiniTable.TABLE, LabelMessageTable.TABLE, LabelMessageTable.TABLE, LabelMessageTable.TABLE, ElementsAnimFlagTable.TABLE, ContainerMiniTable2.TABLE, StyleMessageTable.TABLE);
    }
}
