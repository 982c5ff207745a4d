/*
 * Holds a shared mini table built by b, which getFieldH and DefaultCompositeExtra use.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CompositeExtraTable {
    public static final UpbMiniTable table = UpbMiniTable.b("$!");
}
