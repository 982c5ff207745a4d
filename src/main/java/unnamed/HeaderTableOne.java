/*
 * Holds one UpbMiniTable, set once at class load from a constant string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class HeaderTableOne {
  public static final UpbMiniTable TABLE = UpbMiniTable.c("!)");
}
