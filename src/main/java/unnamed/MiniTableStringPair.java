/*
 * Builds one shared UpbMiniTable from a fixed string, then passes IconTableOne.miniTable and then
 * IconTableTwo.miniTable to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableStringPair {

  public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("$44");

  static {
    MINI_TABLE.e(IconTableOne.miniTable, IconTableTwo.miniTable);
  }

}
