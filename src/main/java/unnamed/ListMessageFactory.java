/*
 * Factory for UpbListMessage. It takes the type id from ListExtensionKey and the mini table from
 * ListMessageMiniTable, and wraps each native message as an UpbListMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ListMessageFactory extends MessageFactory4 {

    public ListMessageFactory() {
        super(158796327);
    }

    @Override
    public final long getTypeId() {
        return ListExtensionKey.KEY;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage message) {
        // Null yields the shared EmptyListHolder instance instead of null.
        if (message == null) {
            return EmptyListHolder.DEFAULT_INSTANCE;
        }
        return new UpbListMessage(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ListMessageMiniTable.MINI_TABLE;
    }
}
