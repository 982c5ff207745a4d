/*
 * Wraps raw messages as MessageD, reporting MessageDHandle.hash as its type id and
 * EmptyLeafTable.table as its mini table. A null message yields DefaultMessageE's shared instance.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FactoryC extends MessageFactory4 {
    public FactoryC() {
        super(160982084);
    }

    @Override
    public final long getTypeId() {
        return MessageDHandle.hash;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage a) {
        if (a == null) {
            return DefaultMessageE.defaultMessage;
        }
        return new MessageD(a);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return EmptyLeafTable.table;
    }
}
