/*
 * Builds one shared UpbMiniTable from a fixed string, then passes TextTable.table to its e method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableDescriptorM {

  public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("$113!^!|#|$");

  static {
    MINI_TABLE.e(TextTable.table);
  }

}
