/*
 * Holds a single UpbMiniTable, set once at class load from a fixed string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ButtonTableTwo {
  public static final UpbMiniTable miniTable = UpbMiniTable.c("!A!");
}
