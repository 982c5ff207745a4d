/*
 * Defines a mini table built by UpbMiniTable.c from a short encoded descriptor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtraTables {
  public static final UpbMiniTable miniTable = UpbMiniTable.c("!)");
}
