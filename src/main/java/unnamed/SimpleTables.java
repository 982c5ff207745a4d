/*
 * Mini table for IntListMessage10, also used to read case 3 of OneofMessage5.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SimpleTables {
  public static final UpbMiniTable miniTable = UpbMiniTable.b("$==");
}
