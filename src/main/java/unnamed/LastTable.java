/*
 * Holds one mini table, built from its encoded string when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LastTable {
  public static final UpbMiniTable table = UpbMiniTable.b("$a0,0");
}
