/*
 * Builds the mini table that RootMessage3 uses. When the class loads, it links eleven submessage
 * tables to it in the order given, and LabelMessageTable.TABLE appears five times. RootMessage3
 * takes its descriptor from this table with d(19) and reads several submessages with
 * LabelMessageTable.TABLE.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MainTable {
  public static final UpbMiniTable table = UpbMiniTable.b("$33333a/4(434)///4(E3");

  static {
    table.e(
        new UpbMiniTable[] {
          MiniTableTopLevel.TABLE,
          MiniTableTopLevel.TABLE,
          LabelMessageTable.TABLE,
          LabelMessageTable.TABLE,
          LabelMessageTable.TABLE,
          RootFieldTable5.table,
          RootFieldTable6.table,
          LabelMessageTable.TABLE,
          SliderTableThree.miniTable,
          RootFieldTable9.table,
          LabelMessageTable.TABLE
        });
  }
}
