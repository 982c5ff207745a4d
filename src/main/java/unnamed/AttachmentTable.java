package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Mini table that TableSet links as its third sub-table and CompositeAttachmentTable as its only
 * one.
 */
public final class AttachmentTable {
    // placeholder: the code shows neither this table's descriptor nor its sub-tables (the stand-in
    // reads none); "$" encodes a message without fields.
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$");
}
