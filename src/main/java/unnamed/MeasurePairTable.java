/*
 * Builds the measure-pair layout once and hands it the choice and measure layouts, in that order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MeasurePairTable {
  public static final UpbMiniTable layout = createLayout();

  static {
    layout.e(ChoiceTable.layout, MeasureTable.layout);
  }

  private static UpbMiniTable createLayout() {
    return UpbMiniTable.b("$33");
  }
}
