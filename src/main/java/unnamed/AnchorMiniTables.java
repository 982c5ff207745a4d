/*
 * Builds one static UpbMiniTable at class load, then hands it SizeMiniTables' table via e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class AnchorMiniTables {
  
  public static final UpbMiniTable miniTable;
  
  static {
    miniTable = UpbMiniTable.b("$G");
    miniTable.e(SizeMiniTables.miniTable);
  }
}
