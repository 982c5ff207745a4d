/*
 * Holds its own UpbMiniTable from a separate b call, with no tables passed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ProtoTableHolderB {
    public static final UpbMiniTable miniTable;
    static {
        miniTable = UpbMiniTable.b("$P");
    }
}
