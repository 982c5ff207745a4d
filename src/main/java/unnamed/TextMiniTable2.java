/*
 * Builds a table once at class initialization, then passes LabelMessageTable.TABLE to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TextMiniTable2 {
  public static final UpbMiniTable TABLE;

  static {
    UpbMiniTable table = UpbMiniTable.b("$/3");
    TABLE = table;
    table.e(LabelMessageTable.TABLE);
  }
}
