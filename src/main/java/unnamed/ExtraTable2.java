/*
 * Holds the mini table SectionMessage4 uses to read its optional extra sub-message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtraTable2 {
  public static final UpbMiniTable table = UpbMiniTable.b("$P");
}
