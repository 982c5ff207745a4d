/*
 * Holds one UpbMiniTable built once at class load; StructBaseMessage's static block later calls d
 * on it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class StructMiniTableHolder {
    public static final UpbMiniTable miniTable;
    static {
        miniTable = UpbMiniTable.b("$+1");
    }
}
