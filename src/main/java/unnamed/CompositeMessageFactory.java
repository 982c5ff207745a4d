/*
 * Factory for composite messages. It gives the type id from CompositeExtensionKey and
 * CompositeMessageTable's mini table, and wraps each native message as a DefaultCompositeMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CompositeMessageFactory extends MessageFactory4 {

    public CompositeMessageFactory() {
        super(461985397);
    }

    @Override
    public final long getTypeId() {
        return CompositeExtensionKey.KEY;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage message) {
        // Null input returns the shared DefaultCompositeMessageHolder instance instead of null.
        if (message == null) {
            return DefaultCompositeMessageHolder.DEFAULT_INSTANCE;
        }
        return new DefaultCompositeMessage(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return CompositeMessageTable.MINI_TABLE;
    }
}
