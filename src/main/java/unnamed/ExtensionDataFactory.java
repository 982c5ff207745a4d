/*
 * Wraps a raw UpbMessage as an ExtensionDataMessage. It reports ExtensionDataHandle.hash as its
 * type id and ExtensionDataTable.table as its mini table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionDataFactory extends MessageFactory4 {
    public ExtensionDataFactory() {
        super(512985100);
    }

    @Override // unnamed.MessageFactory4
    public final long getTypeId() {
        return ExtensionDataHandle.hash;
    }

    @Override // unnamed.MessageFactory4
    public final MessageInterface2 wrap(UpbMessage a) {
        // A null message maps to the shared default instance, so wrap never returns null.
        if (a == null) {
            return DefaultExtensionData.defaultInstance;
        }
        return new ExtensionDataMessage(a);
    }

    @Override // unnamed.MessageFactory4
    public final UpbMiniTable getMiniTable() {
        return ExtensionDataTable.table;
    }
}
