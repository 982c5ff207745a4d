/*
 * Holds a mini table built once by b at class load.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LooseAttachmentTable {
    public static final UpbMiniTable table = UpbMiniTable.b("$P");
}
