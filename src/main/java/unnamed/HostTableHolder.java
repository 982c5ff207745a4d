package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Mini table of the host message that FieldIdHolder and ListTextFieldIdHolder register extensions on.
 */
public final class HostTableHolder {
    // placeholder: the code shows neither this table's descriptor nor its sub-tables (the stand-in
    // reads none); "$P" encodes an extendable message without fields, as in ElementHostTable.
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$P");
}
