/*
 * Builds one shared UpbMiniTable through UpbMiniTable.c; SectionLayout links it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class MarkerLayout {
  public static final UpbMiniTable layout = createLayout();

  private static UpbMiniTable createLayout() {
    return UpbMiniTable.c("!1");
  }
}
