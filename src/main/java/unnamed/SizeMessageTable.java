/*
 * Builds the mini-table CardSizeMessage uses and hands it three tables through e, passing
 * LabelMessageTable's table twice.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SizeMessageTable {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$433");

    static {
        TABLE.e(SectionTableOne.TABLE, LabelMessageTable.TABLE, LabelMessageTable.TABLE);
    }
}
