/*
 * Creates the mini table behind AbstractBuilderMessage and, in the static block, passes e the
 * FirstEntryTable and SecondEntryTable tables that its getters use.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BuilderMessageTable {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("$33");

    static {
        MINI_TABLE.e(FirstEntryTable.MINI_TABLE, SecondEntryTable.MINI_TABLE);
    }
}
