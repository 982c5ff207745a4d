package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RepeatedTable {
  public static final UpbMiniTable table = UpbMiniTable.b("$G(");

  static {
    // Runs right after the table is built. It also forces Item2Table to load first.
    table.e(Item2Table.table);
  }
}
