/*
 * Passes 170382688 to its superclass and wraps non-null messages as PendingTableMessage, returning
 * EmptyHolderOneZero's shared instance for null. It reports PendingMessageTable's table as its
 * layout and PendingTableHash's id as its type id.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PendingTableMessageFactory extends MessageFactory4 {
    public PendingTableMessageFactory() {
        super(170382688);
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage message) {
        if (message == null) {
            return EmptyHolderOneZero.empty;
        }
        PendingTableMessage factory = new PendingTableMessage(message);
        return factory;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return PendingMessageTable.miniTable;
    }

    @Override
    public final long getTypeId() {
        return PendingTableHash.hash;
    }
}
