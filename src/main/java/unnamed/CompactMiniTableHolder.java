/*
 * Holds one shared UpbMiniTable, handed SmallMiniTableHolder's table through e once during class
 * initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CompactMiniTableHolder {

  public static final UpbMiniTable miniTable =
      UpbMiniTable.b("$4++1T");
  static {
    miniTable.e(SmallMiniTableHolder.miniTable);
  }
}
