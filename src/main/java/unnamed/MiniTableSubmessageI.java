/*
 * Holds one shared UpbMiniTable built from a fixed string; no other tables are passed to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableSubmessageI {

  public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("$!!");

}
