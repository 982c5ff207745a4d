/*
 * Holds one UpbMiniTable constant, assigned once when the class initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ButtonTableThree {
  public static final UpbMiniTable TABLE = UpbMiniTable.c("!AAA$");
}
