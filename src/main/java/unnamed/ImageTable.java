/*
 * Holds a mini table that ThemeTable passes along with its other sub-message tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ImageTable {
  public static final UpbMiniTable table = UpbMiniTable.b("$P");
}
