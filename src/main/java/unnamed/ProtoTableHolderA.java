/*
 * Holds one UpbMiniTable built once at class load from a short fixed string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ProtoTableHolderA {
    public static final UpbMiniTable miniTable;
    static {
        miniTable = UpbMiniTable.b("$P");
    }
}
