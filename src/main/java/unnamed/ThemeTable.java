package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holds a mini table that, at class initialization, passes two LinkTable tables, three
 * LabelMessageTable tables, ImageTable and one more LabelMessageTable, in that order.
 */
public final class ThemeTable {
  public static final UpbMiniTable table = UpbMiniTable.b("$3313333)3");

  static {
    table.e(LinkTable.table, LinkTable.table, LabelMessageTable.TABLE, LabelMessageTable.TABLE, LabelMessageTable.TABLE, ImageTable.table, LabelMessageTable.TABLE);
  }
}
