package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Factory for this message kind; wrap never returns null, giving a shared default instance for a
 * null message.
 */
public final class ElementsValueType extends MessageFactory4 {
    public ElementsValueType() {
        super(172035250);
    }

    @Override
    public final long getTypeId() {
        return ElementsValueKey.KEY;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage msg) {
        return (msg == null)
            ? StringDefaults.defaultInstance
            : new StringValue(msg);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return StringTable.table;
    }
}
