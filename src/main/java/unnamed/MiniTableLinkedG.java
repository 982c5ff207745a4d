/*
 * Builds one shared UpbMiniTable from a fixed string, then passes ElementsMapTable.TABLE to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableLinkedG {

  public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("$G");

  static {
    MINI_TABLE.e(ElementsMapTable.TABLE);
  }

}
