/*
 * Holds one UpbMiniTable, assigned once at class initialization from a fixed string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SliderTableTwo {
  public static final UpbMiniTable TABLE = UpbMiniTable.c("!)");
}
