/*
 * Builds one static UpbMiniTable from a string at class load, with no child tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BytesMiniTables {
  
  public static final UpbMiniTable miniTable;
  
  static {
    miniTable = UpbMiniTable.b(
      "$+00/<1a/");
  }
}
