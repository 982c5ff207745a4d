/*
 * Holds a single UpbMiniTable constant, set once when the class initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BadgeTableOne {
  public static final UpbMiniTable miniTable = UpbMiniTable.c("!1");
}
