/*
 * Holds one UpbMiniTable, set once at class load from a constant string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ListItemTableOne {
  public static final UpbMiniTable miniTable = UpbMiniTable.c("!)");
}
