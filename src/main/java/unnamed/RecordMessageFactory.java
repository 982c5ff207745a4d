/*
 * Factory for RecordSharedMessage. It takes the type id from RecordExtensionKey and the mini table
 * from RecordMessageTable, and wraps each native message as a RecordSharedMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RecordMessageFactory extends MessageFactory4 {
    public RecordMessageFactory() {
        super(472454038);
    }

    @Override
    public final long getTypeId() {
        return RecordExtensionKey.KEY;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage message) {
        // Null yields the shared DefaultRecordMessageHolder instance rather than null.
        if (message == null) {
            return DefaultRecordMessageHolder.DEFAULT_INSTANCE;
        }
        return new RecordSharedMessage(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return RecordMessageTable.MINI_TABLE;
    }
}
