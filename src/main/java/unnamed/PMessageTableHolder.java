/*
 * Holds the mini table that EmptyMessage43's no-argument constructor builds on, created when the
 * class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PMessageTableHolder {

  public static final UpbMiniTable table = UpbMiniTable.b("$P");
}
