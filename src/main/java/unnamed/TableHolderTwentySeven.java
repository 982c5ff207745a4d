/*
 * Holds one UpbMiniTable built by UpbMiniTable.b when the class initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TableHolderTwentySeven {
  public static final UpbMiniTable table = UpbMiniTable.b("$(");
}
