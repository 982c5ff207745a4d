package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Mini table of TextMessageImpl, which TextFactory returns and TextFieldIdHolder registers as an extension.
 */
public final class TextMessageImplTable {
    // placeholder: the code shows neither this table's descriptor nor its sub-tables (the stand-in
    // reads none); "$" encodes a message without fields.
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$");
}
