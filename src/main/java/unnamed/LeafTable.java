/*
 * One shared mini-table, created once when this class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LeafTable {
   public static final UpbMiniTable table = UpbMiniTable.b("$P");
}
