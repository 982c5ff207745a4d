/*
 * Turns a raw UpbMessage into a CompositeDataMessage. It reports CompositeDataHandle.hash as its
 * type id and CompositeDataTable.table as its mini table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CompositeDataFactory extends MessageFactory4 {
    public CompositeDataFactory() {
        super(154604025);
    }

    @Override
    public final long getTypeId() {
        return CompositeDataHandle.hash;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage a) {
        // A null message maps to the shared default instance, so wrap never returns null.
        if (a == null) {
            return DefaultCompositeData.defaultInstance;
        }
        return new CompositeDataMessage(a);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return CompositeDataTable.table;
    }
}
