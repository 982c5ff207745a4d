/*
 * Factory held by ElementsPointNode.FACTORY: wrap returns PointDefaults.defaultInstance for null
 * and a new PointValue otherwise; both the type id and getMiniTable are tied to PointTable.table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ElementsPointType extends MessageFactory4 {
    public ElementsPointType() {
        super(381326005);
    }

    @Override
    public final long getTypeId() {
        return ElementsPointKey.KEY;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage msg) {
        return (msg == null)
            ? PointDefaults.defaultInstance
            : new PointValue(msg);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return PointTable.table;
    }
}
