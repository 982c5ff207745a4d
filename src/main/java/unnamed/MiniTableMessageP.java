/*
 * Builds one shared UpbMiniTable from a fixed string, then passes DetailTables.MINI_TABLE and
 * IconTableThree.miniTable to e, in that order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableMessageP {

  public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("$P))34");

  static {
    MINI_TABLE.e(DetailTables.MINI_TABLE, IconTableThree.miniTable);
  }

}
