/*
 * Holds a mini table that ItemTable2 passes along with TextTable.table at class initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RefTable {
  public static final UpbMiniTable table = UpbMiniTable.b("$P");
}
