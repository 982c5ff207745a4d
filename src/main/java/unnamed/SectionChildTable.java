/*
 * Holds a mini table that SectionTable passes as the last of its five sub-tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SectionChildTable {
  public static final UpbMiniTable table = UpbMiniTable.b("$(");
}
