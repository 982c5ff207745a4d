package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Factory for this message kind; wrap never returns null, giving a shared default instance for a
 * null message.
 */
public final class ElementsTransitionType extends MessageFactory4 {
    public ElementsTransitionType() {
        super(386334485);
    }

    @Override
    public final long getTypeId() {
        return ElementsTransitionKey.KEY;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage msg) {
        return (msg == null)
            ? TransitionItemsHolder.INSTANCE
            : new ElementsTransitionList(msg);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ItemListMiniTable.TABLE;
    }
}
