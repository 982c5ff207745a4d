/*
 * A single mini-table, built from a fixed string at class load.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LeafTable2 {
   public static final UpbMiniTable table = UpbMiniTable.b("$P");
}
