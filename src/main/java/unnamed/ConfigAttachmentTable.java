/*
 * Holds a shared mini table built by b, which DefaultConfigAttachment wraps.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ConfigAttachmentTable {
    public static final UpbMiniTable table = UpbMiniTable.b("$P");
}
