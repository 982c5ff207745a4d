package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Mini table of ChildMessage's one sub-message field (offset 16, or 12 with 32-bit addresses), the
 * one sub-table SingleFieldTables links.
 */
public final class ValueTables {
    // placeholder: the code shows neither this table's descriptor nor its sub-tables (the stand-in
    // reads none); "$" encodes a message without fields.
    public static final UpbMiniTable table = UpbMiniTable.b("$");
}
