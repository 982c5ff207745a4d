/*
 * Holds the UpbMiniTable, built by UpbMiniTable.b, that BytesMessage's no-argument constructor
 * uses.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TableHolderTwentyEight {
  public static final UpbMiniTable table =
      UpbMiniTable.b("$P0///");
}
