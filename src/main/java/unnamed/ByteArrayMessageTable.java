package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Mini table of the messages that UpbMessageWrapper's byte[] constructor builds.
 */
public final class ByteArrayMessageTable {
    // placeholder: the code shows neither this table's descriptor nor its sub-tables (the stand-in
    // reads none); "$" encodes a message without fields.
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$");
}
