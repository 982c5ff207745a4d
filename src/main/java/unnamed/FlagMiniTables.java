/*
 * Builds a static UpbMiniTable from a string, then passes e five other tables. Reading each of
 * them first runs that class's static initializer.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FlagMiniTables {
  
  public static final UpbMiniTable miniTable;
  
  static {
    miniTable = UpbMiniTable.b(
      "$1a33331a/3");
    miniTable.e(
      FillTable.TABLE,
      AnchorMiniTables.miniTable,
      OffsetMiniTable.TABLE,
      SpacingTable.TABLE,
      ValueTable.table);
  }
}
