/*
 * Factory for TinyMessage. wrap gives the shared MessageInstanceHolder instance for a null message
 * and a new TinyMessage otherwise. getTypeId returns FieldIdHolder.fieldId, and getMiniTable
 * returns the TinyMiniTableHolder table, the same table FieldIdHolder passes to a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TinyMessageFactory extends MessageFactory4 {

    public TinyMessageFactory() {
        super(449848976);
    }

    @Override
    public final long getTypeId() {
        return FieldIdHolder.fieldId;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage message) {
        TinyMessage result;
        if (message == null) {
            MessageFactory4 factory = TinyMessage.factory;
            result = MessageInstanceHolder.instance;
        } else {
            result = new TinyMessage(message);
        }
        return result;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return TinyMiniTableHolder.miniTable;
    }
}
