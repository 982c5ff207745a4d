package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Mini table of the extendable message that CompositeMessageBase reads as three sub-messages and
 * PendingMessage as list entries; PendingTableHash and StructMessageHash register extensions on it,
 * and SharedMessageTable, PendingMessageTable and CompositeListTable link it.
 */
public final class NestedMessageTable {
    // placeholder: the code shows neither this table's descriptor nor its sub-tables (the stand-in
    // reads none); "$P" encodes an extendable message without fields, as
    // in CommonMessageTable.
    public static final UpbMiniTable table = UpbMiniTable.b("$P");
}
