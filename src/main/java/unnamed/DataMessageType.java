/*
 * Passes 193804845 to its superclass and reports DataMessageTable's table and DataMessageHash's id
 * as its layout and type id.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Factory that ties DataElement to its table and its extension id.
 */
public final class DataMessageType extends MessageFactory4 {
    public DataMessageType() {
        super(193804845);
    }

    /**
     * A null message yields the one shared empty DataElement instead of a new wrapper.
     */
    @Override
    public final MessageInterface2 wrap(UpbMessage message) {
        if (message == null) {
            return EmptyDataHolder.empty;
        }
        return new DataElement(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return DataMessageTable.miniTable;
    }

    @Override
    public final long getTypeId() {
        return DataMessageHash.hash;
    }
}
