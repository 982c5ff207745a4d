/*
 * Holds the mini table, built by b, that FactoryC and MessageDHandle use.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EmptyLeafTable {
    public static final UpbMiniTable table = UpbMiniTable.b("$");
}
