/*
 * Factory for DefaultMessageB. It takes the type id from MessageBExtensionKey and the mini table
 * from MessageBTable, and wraps each native message as a DefaultMessageB.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageBFactory extends MessageFactory4 {

    public MessageBFactory() {
        super(455145426);
    }

    @Override
    public final long getTypeId() {
        return MessageBExtensionKey.KEY;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage message) {
        // Null returns the shared DefaultMessageBHolder instance rather than null.
        if (message == null) {
            return DefaultMessageBHolder.DEFAULT_INSTANCE;
        }
        return new DefaultMessageB(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return MessageBTable.MINI_TABLE;
    }
}
