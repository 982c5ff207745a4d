/*
 * Builds a static UpbMiniTable and passes e the NameMiniTables and DetailTables tables, in that
 * order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemMiniTables {
  
  public static final UpbMiniTable miniTable;
  
  static {
    miniTable = UpbMiniTable.b("$33");
    miniTable.e(
      NameMiniTables.miniTable,
      DetailTables.miniTable);
  }
}
