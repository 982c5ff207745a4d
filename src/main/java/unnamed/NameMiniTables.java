/*
 * Builds one static UpbMiniTable from a string at class load.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NameMiniTables {
  
  public static final UpbMiniTable miniTable;
  
  static {
    miniTable = UpbMiniTable.b("$M1");
  }
}
