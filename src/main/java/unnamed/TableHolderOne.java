/*
 * Holds one UpbMiniTable built by UpbMiniTable.c when the class initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class TableHolderOne {
  public static final UpbMiniTable table = UpbMiniTable.c("!?A!");
}
