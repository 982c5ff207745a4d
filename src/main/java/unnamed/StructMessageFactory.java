/*
 * Passes 428067722 to its superclass and wraps non-null messages as StructMessage, returning
 * EmptyStructHolder's shared instance for null; it reports StructMiniTableHolder's table and
 * StructMessageHash's id.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class StructMessageFactory extends MessageFactory4 {
    public StructMessageFactory() {
        super(428067722);
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage message) {
        if (message == null) {
            // Reads the static field so that StructMessage is initialized first.
            MessageFactory4 structFactory = StructMessage.factory;
            return EmptyStructHolder.empty;
        }
        StructMessage factory = new StructMessage(message);
        return factory;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return StructMiniTableHolder.miniTable;
    }

    /**
     * The id is computed once, when StructMessageHash first loads.
     */
    @Override
    public final long getTypeId() {
        return StructMessageHash.hash;
    }
}
