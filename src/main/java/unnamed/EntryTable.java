/*
 * Holds the mini table EntryListMessage3 uses to read each element of its entry list.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EntryTable {
  public static final UpbMiniTable table = UpbMiniTable.b("$P");
}
