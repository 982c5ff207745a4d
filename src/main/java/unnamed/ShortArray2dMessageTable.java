package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Mini table of the messages that UpbMessageWrapper's short[][] (and int[]) constructor builds.
 */
public final class ShortArray2dMessageTable {
    // placeholder: the code shows neither this table's descriptor nor its sub-tables (the stand-in
    // reads none); "$" encodes a message without fields.
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$");
}
