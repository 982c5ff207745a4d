/*
 * Factory held by ElementsFrameNode.FACTORY: null wraps to the shared
 * FloatListMessageHolder.INSTANCE, anything else to a new FloatListMessage; the type id and
 * getMiniTable both rest on ListMiniTables.TABLE.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ElementsFrameType extends MessageFactory4 {
    public ElementsFrameType() {
        super(158796380);
    }

    @Override
    public final long getTypeId() {
        return ElementsFrameKey.KEY;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage msg) {
        return (msg == null)
            ? FloatListMessageHolder.INSTANCE
            : new FloatListMessage(msg);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ListMiniTables.TABLE;
    }
}
