/*
 * Builds this table once at class initialization and passes ElementsMarginTable.TABLE to e;
 * ContainerMiniTable2 in turn uses it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SizeMiniTable {
  public static final UpbMiniTable TABLE;

  static {
    UpbMiniTable table = UpbMiniTable.b("$4+");
    TABLE = table;
    table.e(ElementsMarginTable.TABLE);
  }
}
