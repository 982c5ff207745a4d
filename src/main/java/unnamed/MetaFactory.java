/*
 * Links MetaTable and MetaKey.KEY to Meta wrappers. wrap returns EmptyMeta.EMPTY for a null
 * message and a new Meta otherwise, and the constructor passes a fixed integer to MessageFactory4.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MetaFactory extends MessageFactory4 {
    public MetaFactory() {
        super(325347951);
    }

    @Override
    public final long getTypeId() {
        return MetaKey.KEY;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return MetaTable.miniTable;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage upbMessage) {
        return upbMessage == null ? EmptyMeta.EMPTY : new Meta(upbMessage);
    }
}
