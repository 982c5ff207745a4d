/*
 * Builds a static UpbMiniTable and passes e the ItemMiniTables table at class load.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemTablesHolder {
  
  public static final UpbMiniTable miniTable;
  
  static {
    miniTable = UpbMiniTable.b("$G");
    miniTable.e(ItemMiniTables.miniTable);
  }
}
