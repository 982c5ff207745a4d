package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Mini table of the host message that TextFieldIdHolder registers its extension on.
 */
public final class OuterTableHolder {
    // placeholder: the code shows neither this table's descriptor nor its sub-tables (the stand-in
    // reads none); "$P" encodes an extendable message without fields, as in ElementHostTable.
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$P");
}
