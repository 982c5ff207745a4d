/*
 * Builds one shared mini-table at class load and passes it ButtonTableThree's table through e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BoundsMessageTableHolder {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$)4");

    static {
        TABLE.e(ButtonTableThree.TABLE);
    }
}
