/*
 * Builds the transition mini-table at class load and links four sub-tables to it through e. Both
 * the last two slots get the bounds table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TransitionTables {

    public static final UpbMiniTable table;

    static {
        table = UpbMiniTable.b("$43/!/!a33");
        UpbMiniTable[] miniTables = new UpbMiniTable[4];
        miniTables[0] = ElementsGroupTable.TABLE;
        miniTables[1] = TransitionStyleMiniTable.TABLE;
        miniTables[2] = BoundsMiniTable.TABLE;
        // Reuses the bounds table, so both these fields share one layout.
        miniTables[3] = miniTables[2];
        table.e(miniTables);
    }
}
