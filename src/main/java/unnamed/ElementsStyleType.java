package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Factory for this message kind; wrap never returns null, giving a shared default instance for a
 * null message.
 */
public final class ElementsStyleType extends MessageFactory4 {
    public ElementsStyleType() {
        super(168772996);
    }

    @Override
    public final long getTypeId() {
        return ElementsStyleKey.KEY;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage msg) {
        return (msg == null)
            ? StyleLayoutHolder.INSTANCE
            : new LayoutMessage7(msg);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return LayoutMiniTable.TABLE;
    }
}
