/*
 * Factory held by ElementsGroupNode.FACTORY: wrap gives ColorHolder.INSTANCE for a null message
 * and a new TransitionList otherwise; its type id is derived from BorderMiniTable.TABLE, which
 * getMiniTable also returns.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ElementsGroupType extends MessageFactory4 {
    public ElementsGroupType() {
        super(225874218);
    }

    @Override
    public final long getTypeId() {
        return ElementsGroupKey.KEY;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage msg) {
        return (msg == null)
            ? ColorHolder.INSTANCE
            : new TransitionList(msg);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return BorderMiniTable.TABLE;
    }
}
