/*
 * Static UpbMiniTable from a descriptor string; class loading passes ElementsTransitionTable.TABLE
 * to its e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TransitionStyleMiniTable {

    public static final UpbMiniTable TABLE = UpbMiniTable.b("$!47");
    static {
        TABLE.e(ElementsTransitionTable.TABLE);
    }
}
