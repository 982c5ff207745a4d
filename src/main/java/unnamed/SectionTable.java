/*
 * Holds the table for SectionMessage4. At class initialization it passes the item, item-sub,
 * extra, span and section-child tables, in that order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SectionTable {
  public static final UpbMiniTable table = UpbMiniTable.b("$G43/430");

  static {
    table.e(ItemTable2.table, ItemSubTable.table, ExtraTable2.table, SpanTable.table, SectionChildTable.table);
  }
}
