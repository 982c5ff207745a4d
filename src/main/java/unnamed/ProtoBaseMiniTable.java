/*
 * Holds one mini table built from a fixed string, shared by ProtoBase's default constructor and
 * MessageFactory3.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ProtoBaseMiniTable {
  public static final UpbMiniTable miniTable =
      UpbMiniTable.b("$!!");
}
