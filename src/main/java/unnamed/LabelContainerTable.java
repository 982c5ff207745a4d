/*
 * Builds a mini table from its encoded string and links LabelMessageTable.TABLE to it when the
 * class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LabelContainerTable {
  public static final UpbMiniTable table = UpbMiniTable.b("$/3");

  static {
    table.e(LabelMessageTable.TABLE);
  }
}
