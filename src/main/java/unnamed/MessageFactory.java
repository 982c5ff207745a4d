/*
 * Wraps upb messages in anchor views, and supplies their mini table and a type id registered on
 * first request.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactory extends MessageFactory4 {
    public MessageFactory() {
        // Same number as the extension field number in AnchorMessage.
        super(525000056);
    }

    @Override
    public final long getTypeId() {
        return MessageFactoryTypeIdHolder.typeId;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage upbMessage) {
        // Null yields the shared empty view, so this never returns null.
        return upbMessage == null ? EmptyMessageHolder.emptyMessage : new AnchorView(upbMessage);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return AnchorMiniTable.MINI_TABLE;
    }
}
