package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Mini table of CachedMessage, which its no-argument constructor passes to UpbMessageWrapper.
 */
public final class CachedMessageTable {
    // placeholder: the code shows neither this table's descriptor nor its sub-tables (the stand-in
    // reads none); "$" encodes a message without fields.
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$");
}
