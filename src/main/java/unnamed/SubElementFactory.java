/*
 * Links SubElementTable and SubElementKey.KEY to SubElement wrappers. wrap returns
 * EmptySubElement.EMPTY for a null message, and the constructor passes a fixed integer to
 * MessageFactory4.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SubElementFactory extends MessageFactory4 {
    public SubElementFactory() {
        super(168772996);
    }

    @Override
    public final long getTypeId() {
        return SubElementKey.KEY;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return SubElementTable.miniTable;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage upbMessage) {
        return upbMessage == null ? EmptySubElement.EMPTY : new SubElement(upbMessage);
    }
}
