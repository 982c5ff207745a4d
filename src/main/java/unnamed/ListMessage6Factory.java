/*
 * Passes 197633010 to its superclass and wraps non-null messages as ListMessage6, returning
 * EmptyListHolder's shared instance for null; it reports CompositeMessageTable's table and
 * ListMessageHash's id.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ListMessage6Factory extends MessageFactory4 {
    public ListMessage6Factory() {
        super(197633010);
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage message) {
        if (message == null) {
            return EmptyListHolder.empty;
        }
        return new ListMessage6(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return CompositeMessageTable.MINI_TABLE;
    }

    @Override
    public final long getTypeId() {
        return ListMessageHash.hash;
    }
}
