/*
 * Holds a single UpbMiniTable constant, assigned once when the class initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ImageTableThree {
  public static final UpbMiniTable miniTable = UpbMiniTable.c("!)");
}
