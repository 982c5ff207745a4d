/*
 * Builds a static UpbMiniTable and passes e the NameMiniTables table at class load.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class WrapperMiniTables {
  
  public static final UpbMiniTable miniTable;
  
  static {
    miniTable = UpbMiniTable.b("$3");
    miniTable.e(NameMiniTables.miniTable);
  }
}
