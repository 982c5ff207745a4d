/*
 * Builds the layout-holder layout once, then passes it TopLayoutTable's and BorderStyleTable's
 * layouts during static initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LayoutHolderTable {
  public static final UpbMiniTable layout = createLayout();

  static {
    layout.e(TopLayoutTable.layout, BorderStyleTable.table);
  }

  private static UpbMiniTable createLayout() {
    return UpbMiniTable.b("$331T");
  }
}
