/*
 * Builds a table once at class initialization, then passes e the ElementsPaddingTable,
 * SizeMiniTable and ElementsBorderTable tables, in that order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ContainerMiniTable2 {
  public static final UpbMiniTable TABLE;

  static {
    UpbMiniTable table = UpbMiniTable.b("$!(43/!4");
    TABLE = table;
    table.e(ElementsPaddingTable.TABLE, SizeMiniTable.TABLE, ElementsBorderTable.TABLE);
  }
}
