/*
 * Builds a mini table from its encoded string and links SliderTableOne.miniTable and
 * ElementsFrameTable.TABLE to it when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SliderItemTable {

  public static final UpbMiniTable table = UpbMiniTable.b("$1(<4/4");

  static {
    table.e(
        SliderTableOne.miniTable,
        ElementsFrameTable.TABLE);
  }
}
