package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Mini table of the element host message that ItemKey and SubElementKey register extensions on.
 */
public final class ElementHostTable {
    // placeholder: the code shows neither this table's descriptor nor its sub-tables (the stand-in
    // reads none); "$P" encodes an extendable message without fields, as
    // in CommonMessageTable.
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$P");
}
