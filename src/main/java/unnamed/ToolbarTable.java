/*
 * Holds the table ToolbarMessage is built with. It passes LinkTable and then LabelMessageTable
 * twice, the tables its icon, label and badge use.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ToolbarTable {
  public static final UpbMiniTable table = UpbMiniTable.b("$333");

  static {
    table.e(LinkTable.table, LabelMessageTable.TABLE, LabelMessageTable.TABLE);
  }
}
