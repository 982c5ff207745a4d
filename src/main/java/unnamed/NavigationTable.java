/*
 * Holds the table ViewMessage is built with. Its static block passes two LinkTable tables and four
 * LabelMessageTable tables, the same tables ViewMessage uses for its sub-messages.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NavigationTable {
  public static final UpbMiniTable table = UpbMiniTable.b("$33)3333");

  static {
    table.e(LinkTable.table, LinkTable.table, LabelMessageTable.TABLE, LabelMessageTable.TABLE, LabelMessageTable.TABLE, LabelMessageTable.TABLE);
  }
}
