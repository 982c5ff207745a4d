/*
 * Builds the item layout, then passes it seven layouts in its static block, with TopLayoutTable's
 * given twice, so each of those classes initializes first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemTable {
  public static final UpbMiniTable layout = createLayout();

  static {
    layout.e(StyleHolderTable.layout, LayoutHolderTable.layout, EmptyTable.layout, ContentHolderTable.layout, TopLayoutTable.layout, BorderStyleTable.table, TopLayoutTable.layout);
  }

  private static UpbMiniTable createLayout() {
    return UpbMiniTable.b("$1T333331T1TET3/.3^#|$|%|&");
  }
}
