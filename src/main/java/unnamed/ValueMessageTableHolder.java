/*
 * Builds a shared mini-table from a fixed string and, at class load, hands it SliderTableTwo's
 * table through e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ValueMessageTableHolder {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$=7!!4!");

    static {
        TABLE.e(SliderTableTwo.TABLE);
    }
}
