/*
 * Builds one shared UpbMiniTable from a fixed string when the class initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FlagLayout {
  public static final UpbMiniTable layout = createLayout();

  private static UpbMiniTable createLayout() {
    return UpbMiniTable.b("$!!!!!!");
  }
}
