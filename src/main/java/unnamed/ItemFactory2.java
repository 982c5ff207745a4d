package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * When the message is null, create returns the shared empty item, so callers never get null.
 */
public final class ItemFactory2 extends MessageFactory4 {
    public ItemFactory2() {
        super(255496645);
    }

    @Override
    public final long getTypeId() {
        return ItemKey.KEY;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ItemBaseTable.miniTable;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage upbMessage) {
        return upbMessage == null ? EmptyItem.EMPTY : new Item(upbMessage);
    }
}
