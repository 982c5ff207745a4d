/*
 * Builds the table StyleMessage's no-argument constructor uses, then passes e the same two tables
 * StyleMessage's getters wrap with.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class StyleMiniTable2 {
  public static final UpbMiniTable TABLE;

  static {
    UpbMiniTable table = UpbMiniTable.b("$33");
    TABLE = table;
    table.e(ReferenceMiniTable.TABLE, PMessageTableHolder.table);
  }
}
