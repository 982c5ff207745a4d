/*
 * Builds the root layout once, then hands it thirteen layouts in its static block, reusing
 * BoxLayout's twice and EntryTable's four times, so each class initializes first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RootLayout {
  public static final UpbMiniTable layout = createLayout();

  static {
    layout.e(BoxLayout.layout, FlagFieldLayout.layout, ByteLayout.layout, ValueLayout.layout, EntryTable.table, EntryTable.table, OverlayTable.layout, MeasureListTable.layout, PairLayout.layout, EntryTable.table, EntryTable.table, BoxLayout.layout, PartLayout.layout);
  }

  private static UpbMiniTable createLayout() {
    return UpbMiniTable.b("$3/a!!(433334/3a3/3333^*|+~,|-");
  }
}
