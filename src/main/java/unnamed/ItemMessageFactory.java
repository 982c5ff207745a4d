/*
 * Factory for ItemMessage5. It takes the type id from ItemExtensionKey and the mini table from
 * ItemMessageTable, and wrap turns each native message into an ItemMessage5.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemMessageFactory extends MessageFactory4 {
    public ItemMessageFactory() {
        super(472454357);
    }

    @Override
    public final long getTypeId() {
        return ItemExtensionKey.KEY;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage message) {
        // Null maps to the shared DefaultItemMessageHolder instance rather than null.
        if (message == null) {
            return DefaultItemMessageHolder.DEFAULT_INSTANCE;
        }
        return new ItemMessage5(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ItemMessageTable.MINI_TABLE;
    }
}
