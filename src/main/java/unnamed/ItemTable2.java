/*
 * Holds the mini table for ItemMessage7 and for SectionMessage4's item list, and passes
 * TextTable.table and RefTable.table to it at class initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemTable2 {
  public static final UpbMiniTable table = UpbMiniTable.b("$103))3^!|#|$|(");

  static {
    table.e(TextTable.table, RefTable.table);
  }
}
