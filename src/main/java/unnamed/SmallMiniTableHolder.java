/*
 * Package-private holder of one UpbMiniTable obtained via UpbMiniTable.c, passed on by
 * CompactMiniTableHolder.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class SmallMiniTableHolder {

  public static final UpbMiniTable miniTable =
      UpbMiniTable.c("!AA1");
}
