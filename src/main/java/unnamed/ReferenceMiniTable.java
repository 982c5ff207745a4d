/*
 * Builds this table once from an encoded string at class initialization and publishes it as TABLE;
 * StyleMessage wraps its styleRef child with it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ReferenceMiniTable {
  public static final UpbMiniTable TABLE;

  static {
    UpbMiniTable table = UpbMiniTable.b("$P");
    TABLE = table;
  }
}
