package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NestedTable {
  /**
   * Built when the class loads. The static block passes SliderTableTwo.TABLE to it right after
   * creation.
   */
  public static final UpbMiniTable table = UpbMiniTable.b("$!4");

  static {
    table.e(SliderTableTwo.TABLE);
  }
}
