/*
 * Holds a shared UpbMiniTable; class initialization then passes it SubMessageMiniTableHolder's and
 * ColorTable's tables through e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder {

  public static final UpbMiniTable miniTable =
      UpbMiniTable.b("$((.44((((^%|&");
  static {
    miniTable.e(
        SubMessageMiniTableHolder.miniTable,
        ColorTable.miniTable);
  }
}
