package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Factory for this message kind; wrap never returns null, giving a shared default instance for a
 * null message.
 */
public final class ExpandedMessageType extends MessageFactory4 {
    public ExpandedMessageType() {
        super(322066057);
    }

    @Override
    public final long getTypeId() {
        return ExpandedMessageKey.KEY;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage msg) {
        return (msg == null)
            ? EntryListMessageHolder.instance
            : new EntryListMessage3(msg);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return EntryListTable.table;
    }
}
