/*
 * Holds a mini table built by b, which DefaultPlainMessage wraps.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PlainTable {
    public static final UpbMiniTable table = UpbMiniTable.b("$))");
}
