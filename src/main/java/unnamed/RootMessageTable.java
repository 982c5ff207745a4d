/*
 * Builds the mini-table RootMessage2 is created with and, at class load, hands it thirteen tables
 * through e in a fixed order, with LabelMessageTable's table appearing three times.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RootMessageTable {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$G4!b3////344334334///3");

    static {
        TABLE.e(ElementMessageTable.TABLE, FooterTableOne.TABLE, WideTable.table, LabelMessageTable.TABLE, HeaderTableOne.TABLE, FooterTableThree.TABLE, LabelMessageTable.TABLE, LabelMessageTable.TABLE, FooterTableTwo.TABLE, ModeTable.TABLE, ChildrenMessageTable.TABLE, HeaderTableTwo.TABLE, StyleMessageTable.TABLE);
    }
}
