/*
 * Builds ExtensionData's mini table at class load, then passes ExtensionPayloadTable and
 * TextMiniTable to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionDataTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.b("$3G1T");
        table = upbMiniTable;
        upbMiniTable.e(ExtensionPayloadTable.miniTable, TextMiniTable.miniTable);
    }
}
