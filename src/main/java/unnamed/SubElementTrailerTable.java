package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Mini table that SubElementTable links as its last (nineteenth) sub-table.
 */
public final class SubElementTrailerTable {
    // placeholder: the code shows neither this table's descriptor nor its sub-tables (the stand-in
    // reads none); "$" encodes a message without fields.
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$");
}
