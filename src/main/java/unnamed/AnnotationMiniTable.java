/*
 * Builds this table once from an encoded string at class initialization, then publishes it as
 * TABLE with no sub-tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class AnnotationMiniTable {
  public static final UpbMiniTable TABLE;

  static {
    UpbMiniTable table = UpbMiniTable.b("$P");
    TABLE = table;
  }
}
