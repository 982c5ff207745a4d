/*
 * Holds the table UpbPageMessage is built with. At class initialization it passes three
 * SectionTable tables, then LayoutTable, MetaTable and four LabelMessageTable tables;
 * UpbPageMessage reads its sections and label sub-messages with these tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PageTable {
  public static final UpbMiniTable table = UpbMiniTable.b("$3334b43333");

  static {
    table.e(SectionTable.table, SectionTable.table, SectionTable.table, LayoutTable.table, MetaTable.miniTable,
      LabelMessageTable.TABLE, LabelMessageTable.TABLE, LabelMessageTable.TABLE, LabelMessageTable.TABLE);
  }
}
