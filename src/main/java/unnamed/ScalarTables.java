/*
 * Mini table for the IntListMessage12 child read by case 1 of OneofMessage5.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ScalarTables {
  public static final UpbMiniTable miniTable = UpbMiniTable.b("$=");
}
