/*
 * Holds the table EntryListMessage3 is built with, and passes EntryTable.table to it once at class
 * initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EntryListTable {
  public static final UpbMiniTable table = UpbMiniTable.b("$G");

  static {
    table.e(EntryTable.table);
  }
}
