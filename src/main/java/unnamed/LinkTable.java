/*
 * Holds the mini table used for link-typed sub-messages such as ToolbarMessage's icon, and passes
 * ExpandedMessageTable.TABLE to it at class initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LinkTable {
  public static final UpbMiniTable table = UpbMiniTable.b("$!4");

  static {
    table.e(ExpandedMessageTable.TABLE);
  }
}
